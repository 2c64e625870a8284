/*
 * Enumerates feed sub-typologies, each carrying a string value identical to its constant name,
 * including UNKNOWN.
 */
package com.sydarix.qub.common.media.dto

enum class FeedSubTypologyEnum(val value: String) {
    SOURCE("SOURCE"),
    PRIMARY_CATEGORY("PRIMARY_CATEGORY"),
    SECONDARY_CATEGORY("SECONDARY_CATEGORY"),
    PERSONALIZED("PERSONALIZED"),
    STANDARD("STANDARD"),
    REGIONALIZED("REGIONALIZED"),
    UNKNOWN("UNKNOWN");
}
