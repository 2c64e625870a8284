/*
 * Lists the kinds of content an item can be; StoryDto defaults its typology to STORY and builds
 * its source reference as FEED.
 */
package com.sydarix.qub.common.media.dto

/**
 * For every constant the value text matches the constant's name exactly, so value and name() give
 * the same string.
 */
enum class TypologyEnum(val value: String) {
    AUDIO("AUDIO"),
    AUDIO_SEASON("AUDIO_SEASON"),
    AUDIO_STREAM("AUDIO_STREAM"),
    AUDIO_SHOW("AUDIO_SHOW"),
    CHANNEL("CHANNEL"),
    LINK("LINK"),
    EXTERNAL_LINK("EXTERNAL_LINK"),
    PAGE("PAGE"),
    POSTER("POSTER"),
    MUSIC_ALBUM("MUSIC_ALBUM"),
    MUSIC_ARTIST("MUSIC_ARTIST"),
    MUSIC_PLAYLIST("MUSIC_PLAYLIST"),
    MUSIC_TRACK("MUSIC_TRACK"),
    STORY("STORY"),
    VIDEO("VIDEO"),
    VIDEO_SEASON("VIDEO_SEASON"),
    VIDEO_SHOW("VIDEO_SHOW"),
    VIDEO_STREAM("VIDEO_STREAM"),
    CAROUSEL("CAROUSEL"),
    FEED("FEED"),
    UNKNOWN("UNKNOWN"),
    VIDEO_PARENT("VIDEO_PARENT"),
    INSTANT_STORY("INSTANT_STORY")
}
