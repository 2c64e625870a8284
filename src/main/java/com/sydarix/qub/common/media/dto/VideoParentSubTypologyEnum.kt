/*
 * Lists video-parent kinds, and each value string equals its entry name.
 */
package com.sydarix.qub.common.media.dto

enum class VideoParentSubTypologyEnum(val value: String) {
    DOCUMENTARY("DOCUMENTARY"),
    MOVIE("MOVIE"),
    PERFORMANCE("PERFORMANCE"),
    SHOW("SHOW"),
    UNKNOWN("UNKNOWN"),
}
