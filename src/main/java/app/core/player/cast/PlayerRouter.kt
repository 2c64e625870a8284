package app.core.player.cast

import app.media.model.MediaItem
import app.player.api2.MediaPlayer2
import app.player.api2.PlayerListener
import com.sydarix.qub.common.media.PlayerMediaType
import h.a.a.g.cast.CastController

/**
 * The music player the engine sees: every call goes to the cast player while a cast session is
 * active, and to the local player otherwise.
 */
class PlayerRouter(
    private val castController: CastController,
    private val localPlayer: MediaPlayer2,
    private val castPlayer: MediaPlayer2
) : MediaPlayer2 {

    private val currentPlayer: MediaPlayer2
        get() = if (castController.isSessionActive) castPlayer else localPlayer

    override fun load(item: MediaItem?) = currentPlayer.load(item)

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

    override fun isReady(): Boolean = currentPlayer.isReady

    override fun isPlaying(): Boolean = currentPlayer.isPlaying

    override fun getPlayerType(): PlayerMediaType = PlayerMediaType.AUDIO
}
