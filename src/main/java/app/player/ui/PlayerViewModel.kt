package app.player.ui

import app.player.MediaConfig
import app.player.ads.AdProvider
import app.player.brightcove.AnalyticsEvent
import app.player.brightcove.BrightcoveAnalytics
import app.time2.Clock
import timer.PausableTimer
import app.player.timer.TimerListener
import app.player.version.BuildVersionProvider
import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.model.Video
import java.util.concurrent.TimeUnit
import o0.o.c0
import o0.o.n0_2

class PlayerViewModel(
    val catalog: Catalog,
    val key: String,
    val adProvider: AdProvider<com.longtailvideo.jwplayer.media.ads.AdBreak>,
    val brightcoveAnalytics: BrightcoveAnalytics,
    val buildVersionProvider: BuildVersionProvider,
    val clock: Clock,
    val pausableTimer: PausableTimer
) : n0_2() {

    var playStartMillis: Long = 0

    /**
     * These report-once flags are never reset, so each instance reports one start and one first
     * frame.
     */
    var hasReportedStart = false
    var hasReportedFirstFrame = false

    val mediaConfig = c0<MediaConfig>()
    val currentVideo = c0<Video>()

    val videoListener = object : VideoListener() {
        override fun onVideo(video: Video) {
            currentVideo.l(video)
        }
    }

    val timerListener = object : TimerListener {
        override fun onFinish() {
            val analyticsEvent = createAnalyticsEvent()
            // 10 000 ms converts to 10 s per ping and must match the fragment's timer interval.
            brightcoveAnalytics.reportEvent(analyticsEvent, TimeUnit.MILLISECONDS.toSeconds(MILLI_SECONDS_BETWEEN_PING).toInt())
        }
    }

    /**
     * Missing config or video fields become empty strings. The timestamp is taken when the event
     * is created.
     */
    fun createAnalyticsEvent(): AnalyticsEvent = AnalyticsEvent(
        mediaConfig.d()?.brightcoveAnalyticsConfig?.domainName ?: "",
        buildVersionProvider.getVersion(),
        mediaConfig.d()?.brightcoveAnalyticsConfig?.packageName ?: "",
        mediaConfig.d()?.brightcoveAnalyticsConfig?.accountId ?: "",
        mediaConfig.d()?.brightcoveAnalyticsConfig?.session ?: "",
        clock.currentTimeMillis(),
        mediaConfig.d()?.brightcoveAnalyticsConfig?.userId ?: "",
        currentVideo.d()?.id ?: "",
        currentVideo.d()?.name ?: ""
    )

    companion object {
        private const val MILLI_SECONDS_BETWEEN_PING = 10000L
    }
}
