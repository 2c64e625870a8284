/*
 * Story sub-typology kinds, each with a string value equal to its name.
 */
package com.sydarix.qub.common.media.dto

enum class StorySubTypologyEnum(val value: String) {
    COLUMN("COLUMN"),
    HUBLO("HUBLO"),
    STORY("STORY"),
    IMMERSIVE_STORY("IMMERSIVE_STORY")
}
