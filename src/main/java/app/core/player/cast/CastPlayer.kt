package app.core.player.cast

import android.net.Uri
import app.logging.Logger2
import app.media.model.MediaItem
import app.player.qobuz.PlayerReportManager
import app.player.qobuz.QobuzPlayerBase
import com.google.android.exoplayer2.Player
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.images.WebImage
import com.sydarix.qub.common.media.dto.AudioTrackDto
import com.sydarix.qub.common.media.dto.PlayerState
import h.a.a.g.cast.CastController
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import playback.errors.NoStreamUrlException
import service.holder.ServiceHolder

/**
 * Plays the current track on the Cast receiver of the active session ("QOBUZ_GOOGLE_CAST_PLAYER").
 * The stream URL is fetched like for the local player (setFileUrl); the receiver then loads it and
 * its status updates are turned into PlayerState for the listener. Without a session every call is
 * a no-op and the position is the one the device last had.
 */
class CastPlayer(
    private val castController: CastController,
    trackApi: ServiceHolder,
    private val loggerService: Logger2,
    qobuzPlayerReportManager: PlayerReportManager,
    dispatcher: CoroutineDispatcher
) : QobuzPlayerBase(qobuzPlayerReportManager, trackApi, loggerService, dispatcher) {

    /**
     * Form called by the Koin definition: bit 16 of the mask (the fifth argument) takes
     * Dispatchers.IO, as does a null dispatcher.
     */
    constructor(
        castController: CastController,
        trackApi: ServiceHolder,
        loggerService: Logger2,
        qobuzPlayerReportManager: PlayerReportManager,
        dispatcher: CoroutineDispatcher?,
        mask: Int
    ) : this(
        castController, trackApi, loggerService, qobuzPlayerReportManager,
        if (mask and 16 != 0 || dispatcher == null) Dispatchers.IO else dispatcher
    )

    /** The client the status callback is registered on, so it is registered once per session. */
    private var observedClient: RemoteMediaClient? = null

    private val statusCallback = object : RemoteMediaClient.Callback() {
        override fun onStatusUpdated() {
            onRemoteStatusUpdated()
        }
    }

    init {
        urlQobuz = ""
    }

    private val remoteMediaClient: RemoteMediaClient?
        get() {
            val client = castController.castContext?.sessionManager?.currentCastSession?.remoteMediaClient
            if (client !== observedClient) {
                observedClient?.let {
                    // Where the device was when its session went, for the track's move back.
                    pausedPositionMs = it.approximateStreamPosition
                    it.unregisterCallback(statusCallback)
                }
                client?.registerCallback(statusCallback)
                observedClient = client
            }
            return client
        }

    override fun load(media: MediaItem?) {
        super.load(media)
        val track = currentTrack ?: return
        if (track.uuid != retryTrack?.uuid || urlQobuz.isBlank() || state == PlayerState.COMPLETED) {
            // A new track: the previous URL must not be reused, so it is cleared before the fetch.
            retryTrack = track
            urlQobuz = ""
            pausedPositionMs = 0
            setFileUrl(track)
        } else {
            isLoading = false
            playerListener?.onStateChanged(PlayerState.RECONFIGURED_CURRENT_MEDIA, track)
        }
    }

    override fun play() {
        val track = currentTrack
        val client = remoteMediaClient
        if (track == null || client == null) return
        if (urlQobuz.isEmpty()) {
            playerListener?.onError(NoStreamUrlException())
            sendPlaybackReport(track, true, false)
            return
        }
        if (client.hasMediaSession() && client.mediaInfo?.contentId == urlQobuz) {
            // The receiver already holds this track: resume it.
            client.play()
            return
        }
        try {
            client.load(
                MediaLoadRequestData.Builder()
                    .setMediaInfo(buildMediaInfo(track, urlQobuz))
                    .setAutoplay(true)
                    .setCurrentTime(pausedPositionMs)
                    .build()
            )
        } catch (e: Exception) {
            loggerService.logExceptionMessage(e, "An error occurred while trying to load the track on the cast device")
            playerListener?.onError(e)
        }
    }

    private fun buildMediaInfo(track: AudioTrackDto, url: String): MediaInfo {
        val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MUSIC_TRACK)
        metadata.putString(MediaMetadata.KEY_TITLE, track.title ?: "")
        metadata.putString(MediaMetadata.KEY_ARTIST, track.performer ?: "")
        track.album?.title?.let { metadata.putString(MediaMetadata.KEY_ALBUM_TITLE, it) }
        track.mediaArtwork?.large?.let { metadata.addImage(WebImage(Uri.parse(it))) }
        val builder = MediaInfo.Builder(url)
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType("audio/mpeg")
            .setMetadata(metadata)
        // The track duration is in seconds; the receiver takes milliseconds.
        track.duration?.let { builder.setStreamDuration(it * 1000) }
        return builder.build()
    }

    override fun pause() {
        super.pause()
        val client = remoteMediaClient ?: return
        pausedPositionMs = client.approximateStreamPosition
        client.pause()
    }

    override fun stop() {
        val client = remoteMediaClient
        if (client != null) {
            pausedPositionMs = client.approximateStreamPosition
            client.stop()
        }
        super.stop()
    }

    override fun seekTo(positionMs: Long) {
        remoteMediaClient?.seek(positionMs)
        pausedPositionMs = positionMs
    }

    override fun release2() {
        // Like the local player: rewinds to 0 and pauses, keeping the session.
        seekTo(0L)
        pause()
    }

    override fun getType(): String = "CastPlayer"

    override fun getDuration2(): Long? = remoteMediaClient?.streamDuration?.takeIf { it > 0 }

    override fun getCurrentPosition(): Long? = remoteMediaClient?.approximateStreamPosition ?: pausedPositionMs

    /** Whether music can be cast: the controller holds a Cast context. */
    override fun isReady(): Boolean = castController.castContext != null

    override fun isPlaying(): Boolean = remoteMediaClient?.isPlaying ?: false

    /** No ExoPlayer: the receiver plays the stream. */
    override fun getPlayer(): Player? = null

    private fun onRemoteStatusUpdated() {
        val client = observedClient ?: return
        val newState = when (client.playerState) {
            MediaStatus.PLAYER_STATE_PLAYING -> PlayerState.PLAYING
            MediaStatus.PLAYER_STATE_PAUSED -> PlayerState.PAUSED
            MediaStatus.PLAYER_STATE_BUFFERING, MediaStatus.PLAYER_STATE_LOADING -> PlayerState.CONNECTING
            MediaStatus.PLAYER_STATE_IDLE -> when (client.idleReason) {
                MediaStatus.IDLE_REASON_FINISHED -> PlayerState.COMPLETED
                MediaStatus.IDLE_REASON_ERROR -> PlayerState.ERROR
                MediaStatus.IDLE_REASON_NONE -> return
                else -> PlayerState.STOPPED
            }
            else -> return
        }
        // Repeated status updates in the same state are not reported again.
        if (newState == state) return
        state = newState
        val track = currentTrack
        when (newState) {
            PlayerState.PLAYING -> track?.let { reportTrackChange(it, it) }
            PlayerState.COMPLETED -> sendPlaybackReport(track, null, true)
            PlayerState.ERROR -> {
                playerListener?.onError(NoStreamUrlException())
                return
            }
            else -> {}
        }
        playerListener?.onStateChanged(newState, track)
    }
}
