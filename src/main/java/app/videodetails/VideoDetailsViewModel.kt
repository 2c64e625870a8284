/*
 * Holds one video's details for a details screen, with videoLiveData as the source. Each derived
 * LiveData maps that value to one display field or to player parameters. FetchDetailsCoroutine and
 * FetchRecommendationsCoroutine fill videoLiveData and showLiveData through the use cases exposed
 * here.
 */
package app.videodetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import analytics.AnalyticsConfig2
import app.analytics2.AnalyticsTracker
import app.api.service.ContentSearch
import app.config.dto.ConfigRepository
import app.logging.Logger2
import app.main.VersionStatusViewModel
import app.mapper.formatDuration
import app.mapper.formatGmtDate
import app.rating.RatingBadges
import app.recent.api.RecentApi
import app.videoplayer.VideoPlayerParams
import app.videoplayer.ads.AdsParameters
import com.sydarix.qub.common.media.dto.VideoDto
import java.util.concurrent.TimeUnit

class VideoDetailsViewModel(
    val getEntityDetailsWithProgressionUseCase: ContentSearch,
    val fetchRecommendationsUseCase: RecentApi,
    val analyticsEventService: AnalyticsTracker,
    val loggerService: Logger2,
    private val configService: ConfigRepository
) : VersionStatusViewModel() {

    val videoLiveData = MutableLiveData<VideoDto>()
    /**
     * Each mapping runs only while it has an active observer. A null video or a null field passes
     * through as null.
     */
    internal val titleLiveData = Transformations.map(videoLiveData) { it?.title }
    internal val showTitleLiveData = Transformations.map(videoLiveData) { it?.videoShowDto?.title }
    internal val descriptionLiveData = Transformations.map(videoLiveData) { it?.description }
    internal val activationDateLiveData =
        Transformations.map(videoLiveData) { it?.activationDate?.let { formatGmtDate(it, loggerService) } }
    internal val expirationDateLiveData = Transformations.map(videoLiveData) { it?.expirationDate?.let { formatGmtDate(it, loggerService) } }
    internal val channelLogoLiveData = Transformations.map(videoLiveData) { it?.channelLogoUrl }
    internal val parentalRatingLiveData =
        Transformations.map(videoLiveData) { it?.parentalRating?.let { RatingBadges.ratingIcons[it] } }
    internal val durationLiveData = Transformations.map(videoLiveData) {
        it?.let {
            // The separator appears only when an activation date is shown before the duration,
            // e.g. a set activationDate gives "  |  " followed by the formatted duration.
            val mediaDurationPrefix = if (it.activationDate.isNullOrEmpty()) "" else "  |  "

            "$mediaDurationPrefix${formatDuration(it.durationMillis)}"
        }
    }
    internal val nextVideoLiveData = Transformations.map(videoLiveData) { it?.nextVideo }

    /**
     * Holds the first recommended video; it is separate from videoLiveData, so none of the derived
     * fields follow it.
     */
    internal val showLiveData = MutableLiveData<VideoDto>()

    val progressLiveData = Transformations.map(videoLiveData) {
        // A null progress counts as 0.0 and anything above 95 resets to 0.0, e.g. 96.0 gives 0.0
        // while 95.0 stays 95.0. The ads timestamp is the current epoch time in whole seconds, and
        // adContext is copied into a new HashMap.
        VideoPlayerParams(
            it.referenceId,
            it.uuid,
            "",
            true,
            // progress above 95% restarts the video from the beginning
            (it.progress ?: 0.0).let { progressing -> if (progressing > 95) 0.0 else progressing },
            AnalyticsConfig2(),
            AdsParameters(
                configService.mediaPlayer.adsBaseUrl,
                TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toString(),
                it.adContext?.let { HashMap(it) }
            ),
            it.vamContext
        )
    }
}
