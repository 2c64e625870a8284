/*
 * Foreground audio notification service that fetches its PlaybackController and MusicQueue from
 * Koin on first use and, once the app's task is removed, stops playback and shuts itself down.
 */
package com.sydarix.qub.toolbox.music.player.notification

import android.content.Intent
import org.koin.android.ext.android.get
import playback.PlaybackController
import queue.MusicQueue

class PlayerNotificationForegroundService : BasePlayerNotificationService() {

    companion object {}

    /**
     * Synchronized, so racing first calls share one Koin lookup.
     */
    private val lazyPlaybackController = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<PlaybackController>()
    }
    override fun getPlaybackController(): PlaybackController {
        return lazyPlaybackController.value
    }

    private val lazyMusicQueue = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<MusicQueue>()
    }
    override fun getMusicQueue(): MusicQueue {
        return lazyMusicQueue.value
    }

    override val channelId: String
        get() = "audio_background"

    override fun onTaskRemoved(intent: Intent?) {
        // This guard keeps a task removal before the player exists from touching an uninitialized
        // player.
        if (isPlayerInitialized()) getPlayer().release()
        getPlaybackController().stop()
        getSessionCallback().onStop()
        stopSelf()
        super.onTaskRemoved(intent)
    }
}
