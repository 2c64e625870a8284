/*
 * Holds the playback state that the player screen writes and reads: the media parameters and the
 * current video as LiveData, plus a start timestamp and two report-once flags that the fragment's
 * player listeners set. Every analytics report builds its parameters from those LiveData values at
 * the moment of the call, so anything not posted yet is sent as an empty string.
 */
package app.player.ui

import analytics.AnalyticsParams
import analytics.AnalyticsReporter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.time2.Clock
import app.video.player.tracking.AnalyticsProvider
import app.videoplayer.VideoPlayerParams
import app.videoplayer.ads.AdRequestBuilder
import timer.PausableFinishListener
import timer.PausableTimer
import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.model.Video
import java.util.concurrent.TimeUnit

class PlayerViewModel(
    val catalog: Catalog,
    val key: String,
    val adProvider: AdRequestBuilder<com.longtailvideo.jwplayer.media.ads.AdBreak>,
    val brightcoveAnalytics: AnalyticsReporter,
    val buildVersionProvider: AnalyticsProvider,
    val clock: Clock,
    val pausableTimer: PausableTimer
) : ViewModel() {

    /**
     * Set when the player becomes ready and subtracted when the first frame shows; it stays 0
     * until the ready event fires.
     */
    var playStartMillis: Long = 0

    var hasReportedStart = false
    var hasReportedFirstFrame = false

    val mediaConfig = MutableLiveData<VideoPlayerParams>()
    val currentVideo = MutableLiveData<Video>()

    val videoListener = object : VideoListener() {
        override fun onVideo(video: Video) {
            // postValue hands the video to the main thread later, so reading currentVideo.value
            // right after this call can still return the previous video.
            currentVideo.postValue(video)
        }
    }

    val timerListener = object : PausableFinishListener {
        override fun onFinish() {
            val analyticsEvent = createAnalyticsEvent()
            // 10000 ms converts to 10 whole seconds, and that interval is sent with every periodic
            // event.
            brightcoveAnalytics.reportEvent(analyticsEvent, TimeUnit.MILLISECONDS.toSeconds(MILLI_SECONDS_BETWEEN_PING).toInt())
        }
    }

    fun createAnalyticsEvent(): AnalyticsParams = AnalyticsParams(
        mediaConfig.value?.brightcoveAnalyticsConfig?.accountId ?: "",
        buildVersionProvider.getVersion(),
        mediaConfig.value?.brightcoveAnalyticsConfig?.domainName ?: "",
        mediaConfig.value?.brightcoveAnalyticsConfig?.packageName ?: "",
        mediaConfig.value?.brightcoveAnalyticsConfig?.session ?: "",
        clock.currentTimeMillis(),
        mediaConfig.value?.brightcoveAnalyticsConfig?.userId ?: "",
        currentVideo.value?.id ?: "",
        currentVideo.value?.name ?: ""
    )

    companion object {
        private const val MILLI_SECONDS_BETWEEN_PING = 10000L
    }
}
