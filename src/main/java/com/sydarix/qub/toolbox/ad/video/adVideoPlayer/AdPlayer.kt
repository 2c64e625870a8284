package com.sydarix.qub.toolbox.ad.video.adVideoPlayer

/**
 * A player for video ads: it plays, pauses, resumes and stops an ad, shows or hides its controls,
 * and reports playback to the listeners added to it.
 */
interface AdPlayer {
    fun play()

    fun pause()

    fun resume()

    fun stopPlayback()

    fun getDuration(): Int

    /**
     * The volume as a percentage of the maximum.
     */
    fun getVolume(): Int

    fun showController(timeout: Int)

    fun hideController()

    fun addPlaybackListener(listener: AdPlaybackListener?)

    /**
     * Told when the ad starts, pauses, resumes, fails or ends.
     */
    interface AdPlaybackListener {
        fun onPlay()

        fun onPause()

        fun onResume()

        fun onError()

        fun onComplete()
    }
}
