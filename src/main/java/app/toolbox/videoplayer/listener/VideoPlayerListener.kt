package app.toolbox.videoplayer.listener

/**
 * What a screen hosting the on-demand player hears from it: ready, start, progress and seek
 * positions (ms), stop, and the end of the video, where the screen plays the next one.
 */
interface VideoPlayerListener {
    fun onPlayerReady()

    fun clearFindViewByIdCache()

    fun playNext()

    fun onPlaybackStopped()

    fun onProgress(currentPosition: Long?)

    fun onSeek(newSeekPosition: Long?, oldSeekPosition: Long?)

    fun onPlaybackStarted()
}
