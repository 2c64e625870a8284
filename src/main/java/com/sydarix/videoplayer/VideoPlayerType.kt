/*
 * Two player modes, LIVE and VOD; @Keep stops code shrinking from removing or renaming them.
 */
package com.sydarix.videoplayer

import androidx.annotation.Keep

@Keep
enum class VideoPlayerType {
    LIVE,
    VOD
}
