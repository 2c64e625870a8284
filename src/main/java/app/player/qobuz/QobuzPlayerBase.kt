/*
 * Base player for Qobuz tracks: subclasses supply the ExoPlayer through getPlayer(), and position,
 * playing state, pause and seek all go through it, doing nothing when it is null. load records the
 * track, setFileUrl fetches its stream URL off the main thread, and the URL outcome (sample,
 * unavailable) is kept in fields that later reports to the report manager reuse. The
 * prepare-then-fetch order decides which configured state the listener hears, and an HTTP 410
 * source error clears the URL and loads retryTrack again.
 */
package app.player.qobuz

import com.sydarix.qobuz.api.track.GetTrackFileUrlRequest
import com.sydarix.qub.common.media.PlayerMediaType
import com.sydarix.qub.common.media.dto.AudioTrackDto
import com.sydarix.qub.common.media.dto.PlayerState

import app.logging.Logger2
import app.media.model.MediaItem
import app.player.api2.MediaPlayer2
import app.player.api2.PlayerListener
import playback.errors.NoStreamUrlException
import service.holder.ServiceHolder

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.HttpDataSource

import java.net.HttpURLConnection

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class QobuzPlayerBase(
    private val qobuzPlayerReportManager: PlayerReportManager,
    private val trackApi: ServiceHolder,
    private val loggerService: Logger2,
    private val dispatcher: CoroutineDispatcher
) : MediaPlayer2, Player.EventListener {

    @JvmField protected var previousTrack : AudioTrackDto? = null
    @JvmField protected var currentTrack : AudioTrackDto? = null
    @JvmField protected var retryTrack : AudioTrackDto? = null
    protected var isSample : Boolean = false
    /**
     * Lateinit, so reading it before the first successful fetch sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var urlQobuz : String
    protected var urlUnavailable : Boolean = false
    @JvmField protected var pausedWindowIndex : Int = 0
    @JvmField protected var pausedPositionMs: Long = 0
    @JvmField protected var playerListener : PlayerListener? = null
    @JvmField protected var isLoading : Boolean = false
    /**
     * Set by prepare and consumed by the next setFileUrl, which clears it after choosing the
     * reported state.
     */
    protected var mediaAlreadyPlaying = false
    /**
     * Stays ERROR until a URL fetch completes.
     */
    @JvmField protected var state: PlayerState = PlayerState.ERROR

    override fun load(media: MediaItem?) {
        // The old current track becomes previousTrack; a media item that is not an AudioTrackDto
        // leaves currentTrack null.
        previousTrack = currentTrack
        currentTrack = media as? AudioTrackDto
    }

    override fun setListener(listener: PlayerListener) {
        playerListener = listener
    }

    override fun getCurrentPosition(): Long? = getPlayer()?.currentPosition

    override fun getPlayerType(): PlayerMediaType = PlayerMediaType.AUDIO

    override fun prepare() {
        mediaAlreadyPlaying = true
    }

    abstract fun getPlayer(): Player?

    override fun isPlaying(): Boolean = getPlayer()?.playWhenReady ?: false

    fun setFileUrl(track: AudioTrackDto) {
        // Each call starts its own coroutine on dispatcher; the request runs there, and state and
        // listener updates switch to Main.
        CoroutineScope(dispatcher).launch {
            val request =
                GetTrackFileUrlRequest(
                    track.idQobuz.toLong(),
                    5,
                    "stream",
                    false
                )
            try {
                val response = trackApi.service.getTrackFileUrl(
                    request.trackId,
                    request.format,
                    request.intent,
                    request.sample,
                    true,
                    true
                )

                // A null response or body leaves urlQobuz, isSample and urlUnavailable as they
                // were, yet the state below is still reported as configured; a body with a null
                // url gives urlQobuz "" and urlUnavailable true.
                response?.body()?.let {
                    urlQobuz = it.url?.let { url ->
                        url
                    } ?: ""

                    isSample = it.sample ?: false
                    urlUnavailable = (it.url == null)
                }

                // Example: prepare() then setFileUrl gives
                // CONFIGURED_CURRENT_PLAYING_MEDIA_ON_ANOTHER_PLAYER, and a second setFileUrl
                // without prepare gives CONFIGURED_NEW_MEDIA.
                val newState = !mediaAlreadyPlaying
                mediaAlreadyPlaying = false
                withContext(Dispatchers.Main) {
                    state = if (newState)
                        PlayerState.CONFIGURED_NEW_MEDIA
                    else PlayerState.CONFIGURED_CURRENT_PLAYING_MEDIA_ON_ANOTHER_PLAYER
                    playerListener?.onStateChanged(state, currentTrack)
                }
            } catch (e: Exception) {
                // Any exception from the request ends in ERROR and a NoStreamUrlException to the
                // listener.
                loggerService.logExceptionMessage(e, "An error occurred while trying to set file url")
                withContext(Dispatchers.Main) {
                    state = PlayerState.ERROR
                    playerListener?.onError(NoStreamUrlException())
                }
            }
        }
    }

    fun reportTrackChange(track: AudioTrackDto?, trackReported: AudioTrackDto) {
        qobuzPlayerReportManager.reportTrackChange(track, trackReported, isSample, urlUnavailable)
    }

    fun sendPlaybackReport(track: AudioTrackDto?, forceUnavailable: Boolean? = null, forceStopped: Boolean? = false) {
        // A null forceUnavailable falls back to the flag from the last URL fetch.
        val unavailable = forceUnavailable ?: urlUnavailable
        qobuzPlayerReportManager.reportTrackStatus(track, isSample, unavailable, forceStopped)
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        loggerService.logException(error)
        val cause = error.cause
        // Source error answered with HTTP 410: clear the URL and load the track again
        if (error.type == ExoPlaybackException.TYPE_SOURCE) {
            if (cause is HttpDataSource.InvalidResponseCodeException && cause.responseCode == HttpURLConnection.HTTP_GONE) {
                // With no retryTrack the error is only logged.
                retryTrack?.let {
                    urlQobuz = ""
                    load(it)
                }
            }
        }
    }

    override fun pause() {
        qobuzPlayerReportManager.reset()
        getPlayer()?.playWhenReady = false
        // Read after stopping playback; without a player both saved values fall back to 0.
        pausedWindowIndex = getPlayer()?.currentWindowIndex ?: 0
        pausedPositionMs = getPlayer()?.currentPosition ?: 0
    }

    override fun seekTo(positionMs: Long) {
        getPlayer()?.seekTo(positionMs)
        // Saved even without a player, so a later resume starts from the sought position.
        pausedPositionMs = positionMs
    }

    override fun stop() {
        // Only reports the current track's status; it does not stop the player.
        sendPlaybackReport(currentTrack)
    }
}
