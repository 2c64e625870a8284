/*
 * Player and cast events, each paired with a string value. @Keep keeps these constants from being
 * removed or renamed by code shrinking, so lookups by constant name still work in release builds.
 */
package com.sydarix.videoplayer.brightcove

import androidx.annotation.Keep

@Keep
enum class BrightcoveEventType(val value: String) {
        BUFFERING_STARTED("bufferingStarted"),
        COMPLETED("completed"),
        ERROR("error"),
        DID_PAUSE("didPause"),
        DID_PLAY("didPlay"),
        DID_SEEK_TO("didSeekTo"),
        SEEKBAR_DRAGGING_START(
            "seekbarDraggingStart"),
        FRAGMENT_DESTROYED_VIEW(
            "fragmentDestroyedView"),
        ANY("fragmentDestroyedView"),
        DID_CAST_SESSION_START("castSessionStarted"),
        DID_CAST_SESSION_END("castSessionEnded")
    }
