/*
 * Three analytics event kinds, each storing its lowercase snake_case name in value.
 */
package com.sydarix.videoplayer.brightcoveAnalytics

enum class BrightcoveAnalyticEventType(val value: String) {
    VIDEO_IMPRESSION("video_impression"),
    VIDEO_VIEW("video_view"),
    VIDEO_ENGAGEMENT("video_engagement")
}
