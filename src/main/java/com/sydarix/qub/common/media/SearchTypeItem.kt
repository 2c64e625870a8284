/*
 * A plain enumeration of twelve search item kinds, starting with UNKNOWN; it carries no data.
 */
package com.sydarix.qub.common.media

enum class SearchTypeItem {
    UNKNOWN,
    CHANNEL,
    VIDEOS,
    VIDEO_PARENT_SHOW,
    VIDEO_PARENT_MOVIE,
    VIDEO_PARENT_PERFORMANCE,
    VIDEO_PARENT_DOCUMENTARY,
    FEED,
    STORY,
    AUDIO,
    AUDIO_SHOW,
    BOOK
}
