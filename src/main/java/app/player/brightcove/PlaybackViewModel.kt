/*
 * A view model that relays a playback queue's state changes into LiveData for the player screens
 * and reports playback progress to the analytics tracker. The queue calls onStateChanged with each
 * new state, which updates the screen fields and starts or stops a 200 ms progress ticker on the
 * main handler. While playing, the ticker publishes the position and an offset that leaves out
 * seeked spans, using lastSeekPosition and seekOffset, which seekTo updates and resetProgress
 * zeroes. Queue actions log any exception and emit an empty versionStatusLiveData event. A socket
 * message records whether playback was running and then posts skipNext.
 */
package app.player.brightcove

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.analytics2.PlaybackTracker
import h.a.a.g.cast.CastController
import app.feature.access.FeatureAccess
import app.feature.typology.ChromecastFeature
import app.feature.typology.LibraryFeature
import app.logging.Logger2
import app.main.SingleEvent
import app.main.VersionStatusViewModel
import app.mapper.formatElapsedTime
import app.media.model.MediaItem
import app.net.callbacks.MessageListener
import app.net.client.AuthService
import app.player.api.Playable
import app.player.api2.PlaybackQueue
import app.player.api2.PlayerListener
import com.sydarix.qub.common.media.dto.AnalyticsDto
import com.sydarix.qub.common.media.dto.AudioTrackDto
import com.sydarix.qub.common.media.dto.PlayerState
import com.sydarix.qub.common.media.dto.TypologyEnum
import com.sydarix.qub.common.media.dto.VideoDto
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum
import com.sydarix.qub.toolbox.moreMenu.action.AddContentQueueState
import kotlin.math.abs
import kotlin.math.ceil

class PlaybackViewModel(
    private val mainHandler: Handler,
    @JvmField val queuePlayerService: PlaybackQueue,
    private val qubSocketService: AuthService?,
    @JvmField val loggerService: Logger2,
    @JvmField val playerAnalytics: PlaybackTracker,
    @JvmField val castService: CastController?,
    @JvmField val featureFlagService: FeatureAccess
    ) : VersionStatusViewModel(), Playable, PlayerListener {

    // Screen
    @JvmField val title = MutableLiveData<String>()
    @JvmField val performer = MutableLiveData<String>()
    @JvmField val subtitle = MutableLiveData<String>()
    @JvmField val artworkUrl = MutableLiveData<String>()
    @JvmField val queueItems = MutableLiveData<List<MediaItem>>()
    @JvmField val isPlaying = MutableLiveData<Boolean>()
    @JvmField val hasCurrentTrack = MutableLiveData<Boolean>()
    @JvmField val isConnecting = MutableLiveData<Boolean>()
    @JvmField val progressPercent = MutableLiveData<Int>()
    @JvmField val currentTimeText = MutableLiveData<String>()
    @JvmField val durationText = MutableLiveData<String>()
    @JvmField val canSkipNext = MutableLiveData<Boolean>()
    @JvmField val currentQueueIndex = MutableLiveData<Int>()
    @JvmField val isShuffled = MutableLiveData<Boolean>()
    @JvmField val titleParts = MutableLiveData<Array<String?>>()
    @JvmField val selectedTrack = MutableLiveData<MediaItem>()
    /**
     * Set through postValue when a socket message arrives, which may be off the main thread;
     * cleared once playback reaches PLAYING.
     */
    @JvmField val wasPlayingBeforeSocket = MutableLiveData<Boolean>()
    /** The video that has just played to its end, handled once by the on-demand player. */
    @JvmField val videoEnded = MutableLiveData<SingleEvent<VideoDto>>()
    /**
     * Re-posts itself every 200 ms until stopProgressUpdates removes it, so at most one copy
     * should be queued; callers remove it before posting. A tick skips publishing when the
     * position, duration or current item is null, but it still re-posts.
     */
    val progressTicker: Runnable = object : Runnable {
        override fun run() {
            val position = queuePlayerService.getPosition()
            if (position != null) {
                val total = queuePlayerService.getDuration()
                if (total != null) {
                    val currentQueueItem = queuePlayerService.getCurrentItem()
                    if (currentQueueItem != null) {
                        // Positions are in milliseconds. The offset is the time actually played,
                        // leaving out seeked spans. For example, a seek from 10000 to 40000 stores
                        // seekOffset 10000 and lastSeekPosition 40000, so a tick at 45000 gives
                        // 45000 - 40000 + 10000 = 15000.
                        val offset: Long = abs(position - lastSeekPosition + seekOffset)
                        val elapsedPercent = percentOf(offset, total).toInt()
                        progressPercent.value = percentOf(position, total).toInt()
                        currentTimeText.value = formatTime(position)
                        playerAnalytics.onChunkLoaded(
                            currentQueueItem,
                            position,
                            elapsedPercent,
                            total,
                            offset
                        )
                    }
                }
            }
            mainHandler.postDelayed(this, 200)
        }
    }
    /**
     * Position that the last accepted seek landed on, in milliseconds.
     */
    var lastSeekPosition = 0L
    /**
     * Sum of the played stretches that ended in a seek, in milliseconds.
     */
    var seekOffset = 0L
    /**
     * Rounds up to a whole percent. For example, 1500 of 6000 gives 25.0, and 1 of 3000 gives
     * 0.033, which becomes 1.0.
     */
    fun percentOf(currentPosition: Long, trackDuration: Long) =
        ceil(currentPosition.toFloat() / trackDuration * 100)

    // MessageListener
    val socketListener: MessageListener = object : MessageListener {
        override fun onMessage(socketEventName: String) {
            // The playing flag is read before the skip is posted, so it reflects the state at the
            // moment the message arrived.
            wasPlayingBeforeSocket.postValue(isPlaying.value)
            // The skip is posted to the main looper, so the queue call runs on the main thread
            // whichever thread delivered the message.
            Handler(Looper.getMainLooper()).post(object : Runnable {
                override fun run() {
                    queuePlayerService.skipNext()
                }
            })
        }
    }

    // Shows the connecting state once it has lasted a second
    val connectingIndicator: Runnable = Runnable {
        isConnecting.value = true
    }

    override fun onStateChanged(event: PlayerState, mediaTrack: MediaItem?) {

        when (event) {
            PlayerState.ERROR -> {
                // An error only clears progress and analytics. The ticker, the connecting flag and
                // the track fields keep their values.
                resetProgress()
            }
            else -> {
                updateCanSkipNext()
                when (event) {
                    PlayerState.CONNECTING -> {
                        mainHandler.postDelayed(connectingIndicator, 1000)
                    }
                    else -> {
                        mainHandler.removeCallbacks(connectingIndicator)
                        isConnecting.value = false
                    }
                }
                // The ticker is removed before it is posted, so repeated events never queue two
                // copies. For any state other than PLAYING it is removed again just below, before
                // it can run, so only PLAYING keeps it ticking.
                stopProgressUpdates()
                mainHandler.post(progressTicker)
                when (event) {
                    PlayerState.PLAYING -> {
                        isPlaying.value = true
                        val socket = qubSocketService
                        // When a socket service exists, it logs in again with its own stored
                        // account id and access token each time playback starts.
                        socket?.login(socket.getAccountId(), socket.getAccessToken())
                        wasPlayingBeforeSocket.value = false
                    }
                    else -> {
                        isPlaying.value = false
                        stopProgressUpdates()
                        when (event) {
                            PlayerState.PAUSED -> {
                                when (mediaTrack) {
                                    is VideoDto -> {
                                        // The ticker is stopped in this state, so a paused video
                                        // gets one final progress update and analytics position
                                        // report here.
                                        val position = queuePlayerService.getPosition()
                                        if (position != null) {
                                            val total = queuePlayerService.getDuration()
                                            if (total != null) {
                                                val currentQueueItem = queuePlayerService.getCurrentItem()
                                                if (currentQueueItem != null) {
                                                    progressPercent.value = percentOf(position, total).toInt()
                                                    currentTimeText.value = formatTime(position)
                                                    playerAnalytics.onPositionUpdate(
                                                        currentQueueItem,
                                                        position,
                                                        total
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            PlayerState.COMPLETED -> {
                                // A video played to its end is saved as completed, then the
                                // screen that plays it hears of the end.
                                if (mediaTrack is VideoDto) {
                                    playerAnalytics.onPlaybackEnd(mediaTrack)
                                    videoEnded.value = SingleEvent(mediaTrack)
                                }
                            }
                            else -> {}
                        }
                        // selectedTrack is still the previous selection at this point, because it
                        // is only replaced further down. A state for a different track therefore
                        // clears the old track's progress.
                        if (mediaTrack != currentTrack()) {
                            resetProgress()
                        }
                    }
                }
                when (event) {
                    PlayerState.STOPPED -> {
                        // STOPPED clears the selection, IDLE leaves it unchanged, and every other
                        // state makes the event's track the selection.
                        selectedTrack.value = null
                        hasCurrentTrack.value = false
                    }
                    PlayerState.IDLE -> {}
                    else -> {
                        selectedTrack.value = mediaTrack
                        hasCurrentTrack.value = true
                    }
                }
                // A null track leaves the displayed info unchanged.
                updateTrackInfo(mediaTrack)
            }
        }
    }

    override fun onError(exception: java.lang.Exception) {
        loggerService.logExceptionMessage(exception, "onErrorReceived")
    }

    fun updateTrackInfo(mediaTrack: MediaItem?) {
        mediaTrack?.let {
            this.title.value = it.mediaTitle
            this.performer.value = it.mediaPerformer
            this.subtitle.value = it.mediaSubTitle
            this.artworkUrl.value = it.mediaArtwork?.large
            // Item durations are in seconds, so they are scaled to milliseconds for formatTime.
            // For example, 245 becomes 245000, which formatTime turns back into 245 seconds.
            it.duration?.let { duration ->
                val durationValue = duration.toLong()
                this.durationText.value = formatTime(durationValue * 1000)
            }
            updateTitles()
        }
    }

    /**
     * The ticker is stopped first, so no tick publishes a position from the rewound player.
     */
    fun stopPlayback() {
        stopProgressUpdates()
        queuePlayerService.rewind()
    }

    /**
     * Playback is only stopped when the queue's current item has a different uuid from the
     * requested one, but progress is reset in either case.
     */
    fun refreshTrack(trackUUID: String?) {
        val playing = queuePlayerService.getCurrentItem()
        if (playing?.uuid != trackUUID) {
            stopPlayback()
        }
        resetProgress()
    }

    fun stopProgressUpdates() =
        mainHandler.removeCallbacks(progressTicker)

    fun togglePlayPause() {
        when (queuePlayerService.isPlaying()) {
            true -> queuePlayerService.skipNext()
            else -> play()
        }
    }

    fun reload() {
        queuePlayerService.clearListeners()
        isShuffled.value = queuePlayerService.hasNext()
        updateCanSkipNext()
        updateTitles()
    }

    fun updateCanSkipNext() {
        val enable = queuePlayerService.isRepeating().not() || queuePlayerService.getCurrentIndex() == 1 || queuePlayerService.getCurrentIndex() == 2
        this.canSkipNext.value = enable
    }

    fun updateTitles() {
        // Builds the titles from the queue's next item. Audio gives title and performer, video
        // gives title only, and any other item, or none, gives null.
        val queue = queuePlayerService.getNextItem()
        this.titleParts.value = when (queue) {
            is AudioTrackDto -> {
                arrayOfNulls<String>(2).also {
                    it[0] = queue.title
                    it[1] = queue.performer
                }
            }
            is VideoDto -> {
                arrayOfNulls<String>(1).also {
                    it[0] = queue.title
                }
            }
            else -> {
                null
            }
        }
    }

    fun updateQueueSelection() {
        // Returns silently when there is no current item, the item has no uuid, or no entry in
        // queueItems has that uuid.
        val currentItem = queuePlayerService.getCurrentItem() ?: return
        val uuid: String = currentItem.uuid ?: return
        // The matching entry from queueItems is displayed, not the queue's own object.
        val selection = queueItems.value?.find { it.uuid == uuid }
        selection?.let {
            updateTrackInfo(it)
        }
    }

    fun updateQueue(updatedList: List<MediaItem>) {
        // Items not marked streamable are dropped before they reach the queue, as in
        // onTrackSelected.
        queuePlayerService.enqueue(filterStreamable(updatedList))
        updateTitles()
    }

    fun appendToQueue(addList: List<MediaItem>): AddContentQueueState {
        return if (queuePlayerService.containsAny(addList)) {
            // When the check passes, the queue's own items are re-enqueued, a null list counting
            // as empty, and the titles are refreshed.
            updateQueue(queuePlayerService.getItems() ?: listOf())
            AddContentQueueState.ADDED
        } else {
            AddContentQueueState.NOT_ADDED
        }
    }

    fun addNextToQueue(addList: List<MediaItem>): AddContentQueueState {
        return if (queuePlayerService.containsAll(addList)) {
            updateQueue(queuePlayerService.getItems() ?: listOf())
            AddContentQueueState.ADDED
        } else {
            AddContentQueueState.NOT_ADDED
        }
    }

    fun isAudioTrack(): Boolean {
        val description = queuePlayerService.getCurrentItem()
        return description is AudioTrackDto
    }

    /**
     * Does nothing to the queue when queueItems has no value. Otherwise the queue is replaced with
     * the streamable items positioned at trackUUID, and this view model becomes its listener, so
     * later state changes arrive in onStateChanged.
     */
    override fun onTrackSelected(trackUUID: String?) {
        refreshTrack(trackUUID)
        queueItems.value?.let {
            queuePlayerService.setQueue(filterStreamable(it), trackUUID)
            queuePlayerService.setListener(this)
        }
        updateQueueSelection()
    }

    /**
     * Used by the video screens: selects the queued item with this uuid, as onTrackSelected does.
     */
    fun load(trackUUID: String) = onTrackSelected(trackUUID)

    /**
     * Used by the video screens after load: starts the selected item, as play does.
     */
    fun prepare() = play()

    /**
     * Converts milliseconds to whole seconds before formatting, so anything under a second is
     * dropped. For example, 61999 becomes 61.
     */
    fun formatTime(currentPosition: Long) =
        formatElapsedTime(currentPosition / 1000, "HH:mm:SS")

    /**
     * The screen's selection wins; the queue's current item is used only while nothing is
     * selected.
     */
    fun currentTrack(): MediaItem? {
        return selectedTrack.value ?: queuePlayerService.getCurrentItem()
    }

    fun isFeatureEnabledForType(): Boolean {
        // Returns false when there is no current item or it has no typology.
        val typology = currentTypology() ?: return false
        return featureFlagService.hasAccess(LibraryFeature(typology))
    }

    fun filterStreamable(mediaTrackDtoList: List<MediaItem>): List<MediaItem> {
        return mediaTrackDtoList.filter { it.streamable }
    }

    fun currentTypology(): TypologyEnum? {
        return queuePlayerService.getCurrentItem()?.typology
    }

    fun canSkipPrevious(): Boolean {
        // Returns false when there is no current item or it has no typology.
        val typology = currentTypology() ?: return false
        return featureFlagService.hasAccess(ChromecastFeature(typology)) && queuePlayerService.isEmpty()
    }

    fun skipNext() {
        stopProgressUpdates()
        queuePlayerService.toggleRepeat()
        try {
            queuePlayerService.fastForward()
        } catch (ex: Exception) {
            loggerService.logExceptionMessage(ex, "An error occured while trying to skip next")
            // An empty version-status event is emitted after the failure is logged.
            versionStatusLiveData.value = SingleEvent(null)
        }
        // The index is published and progress reset even when the queue call threw.
        currentQueueIndex.value = queuePlayerService.getCurrentIndex()
        resetProgress()
    }

    override fun seekTo(newSeekPosition: Long?, oldSeekPosition: Long?) {
        newSeekPosition?.let { newPosition ->
            val duration = queuePlayerService.getDuration()
            // Ignored when the new position is null or negative, or when the duration is unknown
            // or zero, which also keeps percentOf from dividing by zero.
            if (duration != null && duration > 0 && newPosition >= 0) {
                stopProgressUpdates()
                mainHandler.post(progressTicker)
                currentTimeText.value = formatTime(newPosition)
                try {
                    // A null old position counts as 0. The stretch played since the previous seek
                    // is added to seekOffset before lastSeekPosition moves to the new position,
                    // and the ticker's offset depends on this order.
                    val start = oldSeekPosition ?: 0L
                    val offset: Long = abs(start - lastSeekPosition)
                    seekOffset += offset
                    lastSeekPosition = newPosition
                } catch (ex: Exception) {
                    loggerService.logExceptionMessage(ex, "An error occured while trying to onSeekTo")
                    versionStatusLiveData.value = SingleEvent(null)
                }
            }
        }
    }

    override fun play() {
        try {
            queuePlayerService.clear()
        } catch (ex: Exception) {
            loggerService.logExceptionMessage(ex, "An error occured while trying to play")
            versionStatusLiveData.value = SingleEvent(null)
        }
    }

    fun skipPrevious() {
        stopProgressUpdates()
        try {
            queuePlayerService.shuffle()
        } catch (ex: Exception) {
            loggerService.logExceptionMessage(ex, "An error occured while trying to skip previous")
            versionStatusLiveData.value = SingleEvent(null)
        }
        // Published even after a failed queue call, followed by a progress reset.
        currentQueueIndex.value = queuePlayerService.getCurrentIndex()
        resetProgress()
    }

    /**
     * Zeroing both seek fields restarts the ticker's played-time offset from the next position,
     * and the tracker is told that playback stopped.
     */
    fun resetProgress() {
        seekOffset = 0L
        lastSeekPosition = 0L
        progressPercent.value = 0
        currentTimeText.value = formatTime(0)
        playerAnalytics.onStop()
    }

    /**
     * The source type is wrapped in an AnalyticsDto. The media type defaults to QBZ_ALBUM, and
     * both ids default to null.
     */
    fun logSourceAnalytics(
        sourceType: String,
        sourceTypeIdQobuz: String? = null,
        sourceTypeIdPfu: String? = null,
        sourceTypeMedia: MediaTypeEnum = MediaTypeEnum.QBZ_ALBUM
    ) {
        playerAnalytics.onPlaybackStart(
            AnalyticsDto(sourceType),
            sourceTypeIdQobuz,
            sourceTypeIdPfu,
            sourceTypeMedia
        )
    }
}
