/*
 * Holds a loaded live video stream and turns it into player parameters. Once a stream is set, the
 * mapped fields update, and playbackEventLiveData builds one VideoPlayerParams per emission. It
 * adds analytics identifiers from the auth session and config, and ad settings from the config.
 * Set currentStreamId before the stream arrives, because the mapping reads it when it runs.
 */
package app.video.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import analytics.AnalyticsConfig2
import app.analytics2.AnalyticsTracker
import app.api.service.TypedContentSearch
import app.auth.AuthService
import app.config.dto.ConfigRepository
import app.main.VersionStatusViewModel
import app.videoplayer.VideoPlayerParams
import app.videoplayer.ads.AdsParameters
import com.sydarix.qub.common.media.dto.VideoStreamDto
import java.util.UUID
import java.util.concurrent.TimeUnit

class VideoStreamViewModel(
    val entityDetailsUseCase: TypedContentSearch,
    val analyticsEventService: AnalyticsTracker,
    private val configService: ConfigRepository,
    private val authenticationService: AuthService

) : VersionStatusViewModel() {

    val videoStreamLiveData = MutableLiveData<VideoStreamDto>()

    val referenceIdLiveData = Transformations.map(videoStreamLiveData) { it?.referenceId }
    val channelLogoLiveData = Transformations.map(videoStreamLiveData) { it?.channelLogoUrl }

    /**
     * Built again on each new stream while observed; each build has a fresh random analytics id
     * and a new ad timestamp.
     */
    val playbackEventLiveData: LiveData<VideoPlayerParams> =  Transformations.map(videoStreamLiveData) { streamDto ->
        VideoPlayerParams(
            streamDto.referenceId,
            streamDto.uuid,
            streamDto.image?.large,
            true,
            0.0,
            AnalyticsConfig2(
                UUID.randomUUID().toString(),
                authenticationService.session?.uuid,
                currentStreamId,
                configService.analytics.brightcoveAccountId,
                configService.analytics.brightcoveDomainName
            ),
            AdsParameters(
                configService.mediaPlayer.adsBaseUrl,
                TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toString(),
                hashMapOf("studio" to streamDto.source)
            ),
            streamDto.vamContext
        )
    }

    /**
     * Empty until set; its value when the mapping runs goes into the analytics config.
     */
    var currentStreamId = ""
}
