/*
 * Enumerates the three kinds of video item this package distinguishes.
 */
package com.sydarix.qub.common.media

enum class VideoTypeItem {
    VIDEOS, VIDEO_SHOW, SERIES
}
