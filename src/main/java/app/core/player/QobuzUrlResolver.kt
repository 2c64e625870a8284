package app.core.player

import android.content.Context
import android.net.Uri
import app.network.UrlBuilder
import app.player.qobuz.AudioFocusPlayer
import app.player.qobuz.LocalPlayerEvents
import app.player.qobuz.LocalPlayerService
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.ByteArrayDataSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource

/**
 * Owns the ExoPlayer that plays music: a stream from a URL, or the bytes of a downloaded track.
 * Playback starts through AudioFocusPlayer, which takes audio focus and reports noisy output.
 */
class QobuzUrlResolver(
    private val context: Context,
    private val userAgentBuilder: UrlBuilder
) : LocalPlayerService {

    private var eventListener: LocalPlayerEvents.PlayerEventListener? = null

    private val exoPlayer: SimpleExoPlayer = SimpleExoPlayer.Builder(context).build()

    private val player = AudioFocusPlayer(context, exoPlayer, object : AudioFocusPlayer.NoisyCallback {
        override fun onBecomingNoisy() {
            eventListener?.onBecomingNoisy()
        }
    })

    override fun setListeners(listener: LocalPlayerEvents.PlayerEventListener, playerListener: Player.EventListener) {
        eventListener = listener
        exoPlayer.addListener(playerListener)
        // A listener that is not also the player listener still hears the state changes.
        if (listener !== playerListener) {
            exoPlayer.addListener(object : Player.EventListener {
                @Deprecated("ExoPlayer 2.14 still calls it")
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    listener.onPlayerStateChanged(playWhenReady, playbackState)
                }
            })
        }
    }

    override fun playUrl(urlString: String) {
        val dataSourceFactory = DefaultHttpDataSource.Factory().setUserAgent(userAgentBuilder.build())
        exoPlayer.setMediaSource(
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(urlString))
        )
    }

    override fun playBytes(encryptedData: ByteArray) {
        val dataSourceFactory = DataSource.Factory { ByteArrayDataSource(encryptedData) }
        exoPlayer.setMediaSource(
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.EMPTY))
        )
    }

    override fun restorePosition(windowIndex: Int, playbackPosition: Long) {
        exoPlayer.seekTo(windowIndex, playbackPosition)
    }

    override fun prepare() {
        // A track with no stream URL (no music token) sets no media: prepared empty, the player
        // would end at once, and the queue's answer to that end (a seek back to the start) would
        // end it again, over and over.
        if (exoPlayer.mediaItemCount > 0) {
            exoPlayer.prepare()
        }
    }

    override fun stop() {
        exoPlayer.stop()
    }

    override fun getPlayer(): Player = player

    override fun getCurrentPosition(): Long = exoPlayer.currentPosition

    override fun getCurrentWindowIndex(): Int = exoPlayer.currentWindowIndex

    override fun getDuration(): Long = exoPlayer.duration
}
