/*
 * Lists video kinds, and each value string equals its entry name, so the name and value forms can
 * be used interchangeably.
 */
package com.sydarix.qub.common.media.dto

enum class VideoSubTypologyEnum(val value: String) {
    PLAIN("PLAIN"),
    EPISODE("EPISODE"),
    TRAILER("TRAILER"),
    CLIP("CLIP"),
    EXCLUSIVE("EXCLUSIVE"),
    WEB_SERIES("WEB_SERIES"),
    CAPSULE("CAPSULE"),
    EXCLUSIVITY("EXCLUSIVITY"),
    MOVIE("MOVIE"),
    PERFORMANCE("PERFORMANCE"),
    DOCUMENTARY("DOCUMENTARY"),
    PREVIEW("PREVIEW"),
    UNKNOWN("UNKNOWN"),
}
