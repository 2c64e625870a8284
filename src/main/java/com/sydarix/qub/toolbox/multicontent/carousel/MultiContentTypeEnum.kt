/*
 * Nine constants, each carrying a string value that matches its own name.
 */
package com.sydarix.qub.toolbox.multicontent.carousel

/**
 * Because value equals the constant's name, valueOf(value) returns the same constant.
 */
enum class MultiContentTypeEnum(val value: String) {
    GENRE_DETAILS("GENRE_DETAILS"),
    HOME_CONTENT("HOME_CONTENT"),
    SEARCH_SUGGESTIONS("SEARCH_SUGGESTIONS"),
    CATCH_UP_CONTENT("CATCH_UP_CONTENT"),
    CHANNEL_DETAILS("CHANNEL_DETAILS"),
    PAGE_DETAILS("PAGE_DETAILS"),
    AUDIO_SHOW_DETAILS("AUDIO_SHOW_DETAILS"),
    VIDEO_PARENT_DETAILS("VIDEO_PARENT_DETAILS"),
    FEED_DETAILS("FEED_DETAILS")
}
