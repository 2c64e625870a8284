package app.videoplayer.playback

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.player.brightcove.PlaybackViewModel
import app.player.ui.VideoPlayerFragment
import app.toolbox.videoplayer.listener.VideoPlayerListener
import app.video.player.playback.BrightcoveAdsHelper
import app.video.player.playback.PlaybackController
import app.videoplayer.VideoPlayerParams
import com.google.ads.interactivemedia.v3.api.AdsRequest
import com.longtailvideo.jwplayer.media.ads.AdBreak
import org.koin.android.ext.android.inject

/**
 * The on-demand (VOD) player that DefaultFragmentFactory gives VideoPlayerType.VOD. It plays in the
 * same JW player as the live stream: the parent's PlayerControls.params name the video, the
 * Brightcove catalogue gives its sources, and a video with a duration plays its MP4 source. Its
 * pre-roll is the IMA ad request of the VOD ads helper (AD_PROVIDER_BRIGHTCOVE), built from the
 * video's own ad values. The queued video (PlaybackViewModel) starts from the parameters' resume
 * point, a percentage that the details screen has already reset past 95 %. At the end of the video
 * the parent, as VideoPlayerListener, plays the next one.
 */
class PlaybackFragment : VideoPlayerFragment() {
    private val adsHelper by inject<BrightcoveAdsHelper>()
    private val playback by inject<PlaybackViewModel>()
    private var resumed = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        playback.isPlaying.observe(viewLifecycleOwner, Observer { playing ->
            val progress = viewModel.mediaConfig.value?.progress ?: 0.0
            val duration = playback.queuePlayerService.getDuration()
            if (playing == true && !resumed && duration != null && duration > 0) {
                resumed = true
                if (progress > 0) {
                    playback.queuePlayerService.seekTo((duration * progress / 100).toLong())
                }
            }
        })
        // At the end of this video the screen that hosts the player plays the next one.
        playback.videoEnded.observe(viewLifecycleOwner, Observer { ended ->
            if (ended.content.uuid == viewModel.mediaConfig.value?.trackUUID && ended.getContentIfNotHandled() != null) {
                (parentFragment as? VideoPlayerListener)?.playNext()
            }
        })
    }

    override fun buildAdBreak(params: VideoPlayerParams): AdBreak {
        @Suppress("UNCHECKED_CAST")
        val requests = (adsHelper as PlaybackController).adRequestBuilder.build(params) as List<AdsRequest>
        val tags = requests.mapNotNull { it.adTagUrl }
        val builder = AdBreak.Builder()
        if (tags.isNotEmpty()) {
            builder.tag(tags).offset("pre")
        }
        return builder.build()
    }
}
