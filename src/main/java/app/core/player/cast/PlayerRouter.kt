package app.core.player.cast

import app.media.model.MediaItem
import app.player.api2.MediaPlayer2
import app.player.api2.PlayerListener
import com.sydarix.qub.common.media.PlayerMediaType
import h.a.a.g.cast.CastConnectionListener
import h.a.a.g.cast.CastController

/**
 * The music player the engine sees: every call goes to the cast player while the cast controller
 * reports a connected session, and to the local player otherwise. On each change the item last
 * loaded moves to the other player, from the position the left player had.
 */
class PlayerRouter(
    castController: CastController,
    private val localPlayer: MediaPlayer2,
    private val castPlayer: MediaPlayer2
) : MediaPlayer2, CastConnectionListener {

    private var connected = false
    private var loadedItem: MediaItem? = null

    init {
        castController.setStateListener(this)
    }

    private val currentPlayer: MediaPlayer2
        get() = if (connected) castPlayer else localPlayer

    override fun onConnectionChanged(connected: Boolean) {
        if (connected == this.connected) return
        val left = currentPlayer
        this.connected = connected
        val item = loadedItem ?: return
        val position = left.currentPosition ?: 0L
        left.stop()
        // Prepared, the player reports the item as playing on another player once it is
        // configured, and the queue plays it on without rewinding it.
        currentPlayer.prepare()
        currentPlayer.load(item)
        currentPlayer.seekTo(position)
    }

    override fun load(item: MediaItem?) {
        loadedItem = item
        currentPlayer.load(item)
    }

    override fun play() = currentPlayer.play()

    override fun pause() = currentPlayer.pause()

    override fun stop() = currentPlayer.stop()

    override fun prepare() = currentPlayer.prepare()

    override fun seekTo(position: Long) = currentPlayer.seekTo(position)

    // Both players report to the same listener, so a session change does not lose events.
    override fun setListener(listener: PlayerListener) {
        localPlayer.setListener(listener)
        castPlayer.setListener(listener)
    }

    override fun release2() = currentPlayer.release2()

    override fun getType(): String = "PlayerRouter"

    override fun getDuration2(): Long? = currentPlayer.duration2

    override fun getCurrentPosition(): Long? = currentPlayer.currentPosition

    override fun isReady(): Boolean = castPlayer.isReady

    override fun isPlaying(): Boolean = currentPlayer.isPlaying

    override fun getPlayerType(): PlayerMediaType = PlayerMediaType.AUDIO
}
