/*
 * Section filter kinds, each carrying a string value equal to its name.
 */
package com.sydarix.qub.common.media.dto

enum class SectionFilterEnum(val value: String) {
    DOWNLOADS("DOWNLOADS"),
    ALL("ALL"),
    INFO("INFO"),
    VIDEO("VIDEO"),
    RADIO("RADIO"),
    BOOK("BOOK")
}
