/*
 * Runs a live video stream screen. On view creation it clears and stops the shared playback model,
 * observes the view model's stream and logo data, and launches a fetch using the slug from the
 * fragment arguments. Each non-null stream swaps a live player fragment from the injected factory
 * into the child container. Page-view and video-start analytics fire from the reference-id
 * observer, and a stop event fires from stop. Play and pause, called through PlayerControls, dim
 * or restore the cast button and show or hide its overlay, and play also ends any cast session.
 */
package com.sydarix.qub.toolbox.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.mediarouter.app.MediaRouteButton
import androidx.lifecycle.lifecycleScope
import app.mapper.closeAllOpenedDialogFragments as closeAllDialogFragments
import app.mapper.loadImageWithPlaceholder
import app.mapper.observeViewModel as observeInFragment
import app.mapper.observeOnce
import app.video.live.BackClickListener
import app.video.live.CastDisabledClickListener
import app.video.live.VideoStreamFragmentArgs
import app.video.live.VideoStreamViewModel
import app.video.live.fetchVideoStream
import app.player.brightcove.PlaybackViewModel
import app.videoplayer.FragmentFactory
import app.videoplayer.PlayerControls
import app.videoplayer.VideoPlayerParams
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.sydarix.qub.common.media.dto.AnalyticsDto
import com.sydarix.qub.common.media.dto.VideoStreamDto
import com.sydarix.videoplayer.VideoPlayerType
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.accedo.ott.flow.tva.quebecor.R

class VideoStreamFragment : Fragment(), PlayerControls {
    private val viewModel: VideoStreamViewModel by viewModel()
    private val playerFactory: FragmentFactory by inject()
    private val controlsModel: PlaybackViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            // The view model's current stream id is set to the app package name before any stream
            // is fetched.
            viewModel.currentStreamId = it.packageName
        }
        // This observer is registered with the fragment, not its view, as owner, so it is tied to
        // the fragment's lifecycle and set up before any view exists.
        viewModel.referenceIdLiveData.observeOnce(this, slugObserver)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_video_stream, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(controlsModel) {
            // The shared playback model's queue is emptied before playback stops, so the live
            // player starts with no queued items.
            queueItems.value = listOf()
            stopPlayback()
        }
        observeInFragment(viewModel.videoStreamLiveData, dtoObserver)
        observeInFragment(viewModel.channelLogoLiveData, sourceObserver)
        // With no arguments, the fetch below runs with an empty slug.
        val slug = arguments?.let { VideoStreamFragmentArgs.fromBundle(it).slug } ?: ""
        lifecycleScope.launch { viewModel.fetchVideoStream(slug) }
        requireView().findViewById<ImageButton>(R.id.videoStreamCloseButton)?.setOnClickListener(BackClickListener(this))

        // The cast button stays usable only while a cast session is connecting or connected
        if(CastContext.getSharedInstance()?.castState != CastState.CONNECTED &&
            CastContext.getSharedInstance()?.castState != CastState.CONNECTING) {
            requireView().findViewById<MediaRouteButton>(R.id.castButton)?.apply {
                isClickable = false
                alpha = 0.5f
            }
        }
        // The route button is wired to the Cast framework after any dimming above, which keeps its
        // clickable and alpha settings.
        CastButtonFactory.setUpMediaRouteButton(activity?.applicationContext, requireView().findViewById(R.id.castButton))

        // Taps on the overlay go to a separate handler. Play shows the overlay and pause hides it.
        requireView().findViewById<View>(R.id.castButtonOverlay)?.setOnClickListener(CastDisabledClickListener(this))
    }

    private val dtoObserver = Observer<VideoStreamDto> {
        if (it != null) {
            // Each non-null stream builds a new player fragment, and replace removes the one
            // already in the container.
            val videoFragment = playerFactory.createFragment(VideoPlayerType.LIVE)
            childFragmentManager.commit {
                replace(R.id.videoFragmentContainer, videoFragment)
            }
        }
    }

    private val sourceObserver = Observer<String?> {
        // The logo value may be null and is passed on unchanged.
        loadImageWithPlaceholder(requireView().findViewById<ImageView>(R.id.videoStreamSource), it)
    }

    private val slugObserver = Observer<String?> {
        if (it != null) {
            // A page view is tracked only if the stream has loaded by the time the reference id
            // arrives. Otherwise it is skipped for this call.
            viewModel.videoStreamLiveData.value?.also { stream ->
                viewModel.analyticsEventService.trackPageView(stream.slug, stream.channel.orEmpty())
            }
            // Video start needs both the analytics from the arguments and a loaded stream.
            analyticsDto?.also { analytics ->
                viewModel.videoStreamLiveData.value?.also { stream ->
                    viewModel.analyticsEventService.trackVideoStart(stream, analytics)
                }
            }
        }
    }

    /**
     * The arguments bundle is parsed again on each read. The result is null when there are no
     * arguments.
     */
    private val analyticsDto: AnalyticsDto?
        get() = arguments?.let {
            VideoStreamFragmentArgs.fromBundle(it).analyticsDto
        }

    override fun onStart() {
        super.onStart()
    }

    override fun play() {
        requireView().findViewById<View>(R.id.castButtonOverlay)?.apply {
            visibility = View.VISIBLE
        }
        requireView().findViewById<MediaRouteButton>(R.id.castButton)?.apply {
            isClickable = false
            alpha = 0.5f
        }
        // Passing true asks the Cast SDK to stop casting on the receiver as well as ending the
        // session.
        CastContext.getSharedInstance()?.getSessionManager()?.endCurrentSession(true)

        activity?.closeAllDialogFragments()
    }

    override fun stop() {
        val video = viewModel.videoStreamLiveData.value
        val analytics = analyticsDto
        // If either the stream or the analytics argument is missing, no stop event is sent.
        if (analytics!=null && video!=null) {
            viewModel.analyticsEventService.trackVideoStop(video, analytics)
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * This reverses the cast button and overlay settings made by play.
     */
    override fun pause() {
        requireView().findViewById<View>(R.id.castButtonOverlay)?.apply {
            visibility = View.GONE
        }
        requireView().findViewById<MediaRouteButton>(R.id.castButton)?.apply {
            isClickable = true
            alpha = 1.0f
        }
    }

    /**
     * The player reads its parameters from the view model's playback event data.
     */
    override fun getParams(): LiveData<VideoPlayerParams> =
        viewModel.playbackEventLiveData

    override fun release() {}

    override fun setMuted(isFullScreenEnabled: Boolean) {

    }
}
