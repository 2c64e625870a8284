/*
 * Wraps a VideoView as an ad player that tracks its own stopped, paused or playing state and
 * reports play, pause, resume, completion and errors to registered playback listeners. Completion
 * and error handling are attached once during initialize through the superclass setters, because
 * this class's own setters throw. After completion the underlying player is reset and rebound to
 * the surface holder, so the same view can be played again. Volume is read from the music stream
 * of an optional AudioManager, and the optional MediaController is anchored to this view.
 */
package com.sydarix.qub.toolbox.ad.video.adVideoPlayer

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.util.AttributeSet
import android.widget.MediaController
import android.widget.VideoView

class VideoAdsPlayer : VideoView, AdPlayer {
    private var audioManager: AudioManager? = null
    var adMediaController: MediaController? = null
    /**
     * Null listeners may be added; every dispatch loop uses a safe call, so null entries are
     * skipped.
     */
    var videoPlayerCallbacks: MutableList<AdPlayer.AdPlaybackListener?> = ArrayList(1)
    var playbackState: PlaybackState? = null

    /**
     * Inflation path: initialize runs with defaults, so no AudioManager or controller is set and
     * getVolume returns 0.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initialize()
    }

    constructor(context: Context?, audioManager: AudioManager, mediaController: MediaController?) : super(
        context
    ) {
        initialize(audioManager, mediaController)
    }

    private fun initialize(audioManager: AudioManager? = null, mediaController: MediaController? = null) {
        this.audioManager = audioManager
        this.adMediaController = mediaController
        playbackState = PlaybackState.STOPPED

        adMediaController?.setAnchorView(this)
        setMediaController(adMediaController)

        // Uses super because the overridden setter below throws, so this is the only way the
        // completion hook gets installed.
        super.setOnCompletionListener { mediaPlayer: MediaPlayer ->
            mediaPlayer.reset() // Force IDLE media player state
            mediaPlayer.setDisplay(holder) // Media player is reset so it needs to get rebound
            playbackState = PlaybackState.STOPPED
            for (callback in videoPlayerCallbacks) callback?.onComplete()
        }

        super.setOnErrorListener { _, _, _ ->
            playbackState = PlaybackState.STOPPED
            for (callback in videoPlayerCallbacks) callback?.onError()
            // Returning true marks the error as handled, so VideoView does not go on to call the
            // completion listener as well.
            true
        }
    }

    override fun addPlaybackListener(listener: AdPlayer.AdPlaybackListener?) {
        videoPlayerCallbacks.add(listener)
    }

    override fun hideController() {
        adMediaController?.hide()
    }

    override fun showController(timeout: Int) {
        adMediaController?.show(timeout)
    }

    override fun getDuration(): Int {
        // While stopped, including after a completion reset, 0 is returned instead of asking the
        // player for a duration.
        return if (playbackState == PlaybackState.STOPPED) 0 else super.getDuration()
    }

    override fun getVolume(): Int {
        val currentVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)?.toDouble()?: 0.0
        val maxVolume = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)?.toDouble() ?: -1.0
        // Percentage of the music stream's maximum, truncated, so 7 of 15 gives 46; without an
        // AudioManager maxVolume is -1 and the result is 0.
        return if (maxVolume > 0) ((currentVolume / maxVolume) * 100f).toInt() else 0
    }

    override fun pause() {
        super.pause()
        playbackState = PlaybackState.PAUSED
        for (callback in videoPlayerCallbacks) callback?.onPause()
    }

    override fun play() {
        this.start()
        for (callback in videoPlayerCallbacks) callback?.onPlay()
        // State changes only after the callbacks run, so listeners still see the previous state
        // inside onPlay and onResume.
        playbackState = PlaybackState.PLAYING
    }

    override fun resume() {
        this.start()
        for (callback in videoPlayerCallbacks) callback?.onResume()
        playbackState = PlaybackState.PLAYING
    }

    // Completion and errors are handled internally and reported through the playback listeners
    override fun setOnCompletionListener(listener: MediaPlayer.OnCompletionListener) {
        throw UnsupportedOperationException()
    }

    override fun setOnErrorListener(listener: MediaPlayer.OnErrorListener) {
        throw UnsupportedOperationException()
    }

    override fun stopPlayback() {
        // Makes repeated stops no-ops, which includes stopping after completion or an error, since
        // both already set STOPPED.
        if (playbackState == PlaybackState.STOPPED) return
        super.stopPlayback()
        playbackState = PlaybackState.STOPPED
    }

    enum class PlaybackState {
        STOPPED,
        PAUSED,
        PLAYING
    }
}
