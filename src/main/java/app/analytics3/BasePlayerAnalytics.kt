/*
 * Turns player callbacks into analytics events and saved playback progress, while subclasses
 * supply the timing limits, the event sending and the source details. onChunkLoaded drives most of
 * the work: each call may send a heartbeat, a quartile event and a progress save through
 * onPositionUpdate, each gated by one of the last* fields. onPlaybackStart and onPlaybackResume
 * replace sourceInfo, onReplay sets mediaTrack, and onStop clears only the timing and quartile
 * counters. Progress saves go through buildProgressionBody and run in coroutines launched on the
 * injected dispatcher, so the callbacks return without waiting for them.
 */
package app.analytics3

import app.analytics2.AnalyticsTracker
import app.analytics2.PlaybackTracker
import app.media.model.MediaItem
import app.progression.api.ProgressionRepository
import com.sydarix.qub.common.analytics.AnalyticsConstants.TrackingSourceType
import com.sydarix.qub.common.analytics.EventType
import com.sydarix.qub.common.media.dto.AnalyticsDto
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum
import com.sydarix.qub.common.progression.ProgressionBody
import com.sydarix.qub.media.analytics.SourceTypeInfo
import java.util.Calendar
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class BasePlayerAnalytics(
    val analyticsEventService: AnalyticsTracker,
    val progressionService: ProgressionRepository,
    val dispatcher: CoroutineDispatcher
) : PlaybackTracker {

    /**
     * Wall-clock ms of the last heartbeat; 0 lets the first eligible chunk pass the one-second
     * gate, and lastProgressTime works the same way for progress saves.
     */
    var lastHeartbeatTime = 0L
    var lastProgressTime = 0L
    /**
     * Highest milestone sent so far; it only rises until onStop resets it, so each milestone goes
     * out at most once per playback.
     */
    var lastQuartile = 0
    /**
     * Set only by onReplay; buildProgressionBody reads its subTypology as mediaType, not that of
     * the item being saved.
     */
    var mediaTrack: MediaItem? = null
    val defaultAnalyticsDto =
        AnalyticsDto(TrackingSourceType.SOURCE_TYPE_UNKNOWN.value)
    var sourceInfo: AnalyticsPlayerTrackingSourceInfo =
        AnalyticsPlayerTrackingSourceInfo(defaultAnalyticsDto, "", "")

    abstract fun getProgressIntervalMs(): Long
    abstract fun getCompletionThreshold(): Float
    abstract fun getMaxProgressPercent(): Int

    abstract fun createSourceInfo(analyticsDto: AnalyticsDto?): AnalyticsPlayerTrackingSourceInfo
    abstract fun getFamilyType(): FamilyTypeEnum
    abstract fun getSourceTypeInfo(): SourceTypeInfo?
    abstract fun getExtraAttributes(): Map<String, String>
    abstract fun sendQuartileEvent(mediaItem: MediaItem, elapsedTimeMs: Long, q: Int?)
    abstract fun sendHeartbeat(mediaItem: MediaItem, elapsedTimeMs: Long)

    /**
     * Resets the gates so the next playback can send again; sourceInfo and mediaTrack keep their
     * values.
     */
    override fun onStop() {
        lastHeartbeatTime = 0L
        lastProgressTime = 0L
        lastQuartile = 0
    }

    override fun onPlaybackStart(
        analyticsDto: AnalyticsDto?,
        id: String?,
        source: String?,
        sourceTypeMedia: MediaTypeEnum
    ) {
        sourceInfo = createSourceInfo(analyticsDto)
    }

    override fun onPlaybackEnd(mediaTrackDto: MediaItem) {
        // A new scope on each call: the save runs after this method returns, and nothing here
        // waits for it or cancels it.
        CoroutineScope(dispatcher).launch {
            val body = buildProgressionBody(this@BasePlayerAnalytics, mediaTrackDto, 100f)
            progressionService.saveProgression(body)
        }
    }

    override fun onPlaybackResume(analyticsDto: AnalyticsDto?) {
        sourceInfo = createSourceInfo(analyticsDto)
    }

    override fun onPositionUpdate(mediaTrackDto: MediaItem, position: Long, duration: Long) {
        CoroutineScope(dispatcher).launch {
            // Example: position 45000 with duration 180000 gives 25.0.
            val progress = (position.toFloat() / duration) * 100

            val body = buildProgressionBody(this@BasePlayerAnalytics, mediaTrackDto, progress)

            progressionService.saveProgression(body)
        }
    }

    override fun onChunkLoaded(
        mediaTrackDto: MediaItem,
        position: Long,
        totalDownloadedPercentage: Int,
        duration: Long,
        elapsedTimeMs: Long
    ) {
        val currentTime = Calendar.getInstance().timeInMillis
        // Heartbeat fires once when the elapsed time reaches 30 seconds
        val isHeartbeat = (currentTime - lastHeartbeatTime) >= ONE_SECOND && (elapsedTimeMs / ONE_SECOND).toInt() == 30
        if (isHeartbeat) {
            lastHeartbeatTime = currentTime
            sendHeartbeat(mediaTrackDto, elapsedTimeMs)
        }

        if (lastQuartile < totalDownloadedPercentage) {
            // Map the percentage onto the highest milestone reached
            val q = when (totalDownloadedPercentage) {
                in 0 until 25 -> null
                in 25 until 50 -> 25
                in 50 until 75 -> 50
                in 75 until getMaxProgressPercent() -> 75
                in getMaxProgressPercent()..Int.MAX_VALUE -> getMaxProgressPercent()
                else -> null
            }
            // With getMaxProgressPercent() of 100, 60 maps to 50 and is sent if lastQuartile was
            // 25, and 100 maps to 100; a value below 25 or a negative one gives null, so nothing
            // is sent.
            if (q != null && lastQuartile < q) {
                lastQuartile = q
                sendQuartileEvent(mediaTrackDto, elapsedTimeMs, q)
            }
        }

        val currentPositionTime = Calendar.getInstance().timeInMillis
        // At most one save per second, and only near an interval boundary: with a 10000 ms
        // interval, position 20300 leaves 300 and passes, while 24000 leaves 4000 and does not.
        if ((currentPositionTime - lastProgressTime) >= ONE_SECOND
            && position % getProgressIntervalMs() < 600
        ) {
            lastProgressTime = currentPositionTime
            onPositionUpdate(mediaTrackDto, position, duration)
        }
    }

    override fun onReplay(mediaItem: MediaItem?) {
        mediaTrack = mediaItem
    }

    fun buildRelatedAttributes(
        albumId: String?,
        trackId: String?
    ): ProgressionBody.RelatedAttributes? {
        // Blank ids count as absent, so ("", "42") gives qubId null and qobuzId "42"; the result
        // is null only when both ids are null or blank.
        val cleanAlbumId = albumId?.takeIf { it.isNotBlank() }
        val cleanTrackId = trackId?.takeIf { it.isNotBlank() }

        return if (cleanAlbumId != null || cleanTrackId != null) {
            ProgressionBody.RelatedAttributes(
                qubId = cleanAlbumId,
                qobuzId = cleanTrackId
            )
        } else null
    }

    companion object {
        const val ONE_SECOND: Long = 1000L

        fun buildProgressionBody(
            analytics: BasePlayerAnalytics,
            mediaItem: MediaItem,
            progress: Float
        ): ProgressionBody {
            val sourceInfo = analytics.getSourceTypeInfo()
            // contentId is null when pfuId is null; a blank pfuId falls back to externalId, or to
            // an empty string if that is also null.
            val pfuId = mediaItem.pfuId?.let {
                if (it.isBlank()) mediaItem.externalId ?: "" else it
            }

            // A negative progress is sent as "0.0", but isCompleted is still computed from the raw
            // value.
            return ProgressionBody(
                contentId = pfuId,
                progress = if (progress < 0) "0.0" else progress.toString(),
                mediaType = analytics.mediaTrack?.subTypology,
                familyType = analytics.getFamilyType().value,
                isCompleted = progress >= analytics.getCompletionThreshold(),
                relatedAttributes = analytics.buildRelatedAttributes(
                    mediaItem.pfuId?.takeIf { it.isNotBlank() },
                    mediaItem.externalId
                ),
                context = sourceInfo?.let { info ->
                    if (!info.id.isNullOrBlank() || !info.externalId.isNullOrBlank()) {
                        // Built only when the source has a non-blank id or externalId; contextId
                        // takes the id first and falls back to externalId.
                        ProgressionBody.Context(
                            contextId = info.id?.takeIf { it.isNotBlank() } ?: info.externalId,
                            mediaType = info.mediaType?.value,
                            familyType = analytics.getFamilyType().value,
                            relatedAttributes = analytics.buildRelatedAttributes(
                                info.id,
                                info.externalId
                            )
                        )
                    } else null
                }
            )
        }
    }

    open fun trackEvent(
        type: EventType,
        name: String,
        attributes: Map<String, String>?
    ) {
        // Copies the caller's map so it is left unchanged; the extra attributes are added last and
        // win on a shared key.
        val attrs = attributes?.toMutableMap() ?: mutableMapOf()
        attrs.putAll(getExtraAttributes())
        analyticsEventService.trackEvent(type, name, attrs)
    }


}
