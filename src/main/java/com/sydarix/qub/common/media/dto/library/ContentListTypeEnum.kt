/*
 * Each constant's value string is the same as its own name.
 */
package com.sydarix.qub.common.media.dto.library

enum class ContentListTypeEnum(val value: String) {

    STANDARD("STANDARD"), HERO("HERO"), MOSAIC("MOSAIC"), STANDALONE("STANDALONE"), LINK("LINK")
}
