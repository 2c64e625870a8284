/*
 * Single mode constant whose string value matches its name exactly.
 */
package com.sydarix.qub.common.media.dto

enum class ModeEnum(val value: String) {
    EXPLORE("EXPLORE")
}
