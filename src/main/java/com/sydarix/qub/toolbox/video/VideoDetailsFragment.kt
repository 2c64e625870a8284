/*
 * Shows a video's details next to an embedded player and serves as that player's controls and
 * listener. The slug and title come from the navigation arguments. loadVideoFromArguments starts a
 * fetch in the view model, and the observers registered in onViewCreated fill the views from its
 * live data. openVideo writes a new slug into the same arguments and reloads, and playNext uses it
 * to switch videos. Player callbacks forward progress, seeks and start and stop to the
 * PlaybackViewModel analytics, play and pause turn the cast button off and on, and view lookups go
 * through an id cache that is cleared whenever the view is destroyed.
 */
package com.sydarix.qub.toolbox.video

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.sydarix.qub.common.media.dto.AnalyticsDto
import com.sydarix.qub.common.media.dto.VideoDto
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.main.ToolbarFragment
import app.videoplayer.FragmentFactory
import app.videoplayer.PlayerControls
import app.videoplayer.VideoPlayerParams
import app.toolbox.videoplayer.listener.VideoPlayerListener
import app.videodetails.AvailabilityObserver
import app.videodetails.BackClickListener
import app.videodetails.CastDisabledClickListener
import app.videodetails.ContentObserver
import app.videodetails.DescriptionObserver
import app.videodetails.DurationObserver
import app.videodetails.FetchDetailsCoroutine
import app.videodetails.MoreMenuClickListener
import app.videodetails.NameObserver
import app.videodetails.RatingObserver
import app.videodetails.ReleaseDateObserver
import app.videodetails.SourceObserver
import app.videodetails.TitleObserver
import app.videodetails.VideoDetailsFragmentArgs
import app.videodetails.VideoDetailsObserver
import app.videodetails.VideoDetailsObserver2
import app.videodetails.VideoDetailsViewModel
import app.videodetails.VideoLoadObserver
import app.player.brightcove.PlaybackViewModel
import library.ui.state.LibraryContentHolder
import app.mapper.observeLoading
import app.mapper.closeAllOpenedDialogFragments
import app.mapper.observeErrors
import app.mapper.observeViewModel as observeInFragment
import app.mapper.observeOnce
import tv.accedo.ott.flow.tva.quebecor.R
import java.io.Serializable
import kotlin.math.abs

class VideoDetailsFragment : ToolbarFragment(),
    PlayerControls,
    VideoPlayerListener
{
    val serviceLazy = inject<FragmentFactory>()
    private val viewModelLazy = viewModel<VideoDetailsViewModel>()
    // Maps view ids to views found by findViewById. It is created on the first lookup and cleared
    // in onDestroyView and clearFindViewByIdCache, so views from a destroyed layout are not
    // returned later.
    private var viewCache: HashMap<Int, View?>? = null

    private val playerControllerLazy = inject<PlaybackViewModel>()
    private val localStoreLazy = inject<LibraryContentHolder>()

    /**
     * Slug of the video currently playing
     */
    private lateinit var slug: String

    // Restored on the video container when setMuted is called with false; setMuted(true) replaces
    // the container's params with match-parent params.
    var savedLayoutParams: ViewGroup.LayoutParams? = null

    companion object {
        const val defaultPosition = 0

        @JvmStatic
        fun updateNextEpisodeTitle(fragment: VideoDetailsFragment, videoDto: VideoDto?) {
            val nextEpisodeBottomBarTextView = fragment
                .findViewById(R.id.videoDetailsNextEpisodeLayout)!!
                .findViewById<TextView>(R.id.nextEpisodeBottomBarTextView)
            // A null video or an empty title clears the label; otherwise the title is put into the
            // next_episode string resource.
            if (videoDto == null || videoDto.title.isEmpty()) {
                nextEpisodeBottomBarTextView.text = ""
            } else {
                nextEpisodeBottomBarTextView.text =
                    fragment.getString(R.string.next_episode, videoDto.title)
            }
        }
    }

    /**
     * Reports the loaded video to the analytics service
     */
    private val videoObserver = Observer<VideoDto> {
        // Reads the current video from the view model rather than from the observer's argument,
        // and tracks the screen with its slug, or with an empty string when the slug is null.
        val model = viewModel
        model.videoLiveData.value?.let { video ->
            model.analyticsEventService.trackScreen(video.slug ?: "")
        }

        // Video tracking runs only when the arguments carry an analyticsDto.
        val dto = getAnalyticsDto()
        if (null != dto) {
            val trackingModel = viewModel
            trackingModel.videoLiveData.value?.let { video ->
                trackingModel.analyticsEventService.trackVideo(video, dto)
            }
        }
    }

    /**********************************************************************************************
     *
     * LifeCycle Overriden/overloaded Methods.
     *
     *********************************************************************************************/

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_video_details,
            container, false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The owner is the fragment itself, not viewLifecycleOwner, so this registration follows
        // the fragment's lifecycle rather than the view's.
        viewModel.videoLiveData.observeOnce(
            this,
            videoObserver
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping cached views here keeps findViewById from handing back views of the old layout
        // once the view is recreated.
        viewCache?.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets slug and the title text and starts the details fetch before the observers below are
        // attached.
        loadVideoFromArguments()

        val model = viewModel
        model.videoLiveData.observe(
            viewLifecycleOwner,
            VideoDetailsObserver2(this)
        )
        observeInFragment(model.titleLiveData, TitleObserver(this))
        observeInFragment(model.showTitleLiveData, NameObserver(this))
        observeInFragment(model.parentalRatingLiveData, RatingObserver(this))
        observeInFragment(model.descriptionLiveData, DescriptionObserver(this))
        observeInFragment(model.activationDateLiveData, ReleaseDateObserver(this))
        observeInFragment(
            model.expirationDateLiveData,
            AvailabilityObserver(this)
        )
        observeInFragment(model.channelLogoLiveData, SourceObserver(this))
        observeInFragment(model.durationLiveData, DurationObserver(this))
        observeInFragment(model.nextVideoLiveData, VideoLoadObserver(this))
        observeInFragment(model.showLiveData, VideoDetailsObserver(this))
        observeLoading(viewLifecycleOwner,
                model,
                findViewById(R.id.videoDetailsProgressBarLayout)!!
            )

        observeErrors(this, model)
        observeInFragment(model.progressLiveData, ContentObserver(this))

        findViewById(R.id.videoDetailsCloseButton)!!.setOnClickListener(
            BackClickListener(this)
        )
        findViewById(R.id.videoDetailsMenuImageButton)!!.setOnClickListener(
            MoreMenuClickListener(this)
        )

        // When the cast state is neither connected nor connecting, the cast button is dimmed to
        // half opacity and made unclickable. A null shared CastContext gives a null state, which
        // also takes this branch.
        if (CastContext.getSharedInstance()?.castState != CastState.CONNECTED &&
            CastContext.getSharedInstance()?.castState != CastState.CONNECTING
        ) {
            (findViewById(R.id.castButton) as MediaRouteButton).apply {
                isClickable = false
                alpha = 0.5F
            }
        }

        (findViewById(R.id.castButton) as MediaRouteButton?).let {
            CastButtonFactory.setUpMediaRouteButton(activity?.applicationContext, it)
        }


        // play shows this overlay and pause hides it, together with the cast button's clickable
        // state and opacity.
        findViewById(R.id.castButtonOverlay)!!.setOnClickListener(
            CastDisabledClickListener(this)
        )
    }

    // The player reads its parameters from the view model's progress live data.
    override fun getParams(): LiveData<VideoPlayerParams> =
        viewModel.progressLiveData

    /**********************************************************************************************
     *
     * Public Methods.
     *
     *********************************************************************************************/

    fun getAnalyticsDto(): AnalyticsDto? {
        // Returns null when the fragment has no arguments; otherwise parses them with
        // VideoDetailsFragmentArgs.fromBundle and returns its analyticsDto.
        return arguments?.let { VideoDetailsFragmentArgs.fromBundle(it) }?.analyticsDto
    }

    /**
     * Replaces the current video by the given one
     */
    fun openVideo(videoDto: VideoDto) {
        // Does nothing when the video has no slug.
        videoDto.slug?.let {
            val currentArgs = arguments
            if (null != currentArgs) {
                // Keeps the current analytics context for the new video, falling back to
                // AnalyticsDto("") when none was passed.
                val analyticsDto = getAnalyticsDto() ?: AnalyticsDto("")
                val videoDetailsFragmentArgs =
                    VideoDetailsFragmentArgs(it, videoDto.title, analyticsDto)
                val bundle = Bundle()
                bundle.putString("slug", videoDetailsFragmentArgs.slug)
                bundle.putString("videoTitle", videoDetailsFragmentArgs.videoTitle)
                // Chooses putParcelable or putSerializable from the runtime type of AnalyticsDto
                // and throws when it is neither.
                if (Parcelable::class.java.isAssignableFrom(AnalyticsDto::class.java)) {
                    bundle.putParcelable("analyticsDto", videoDetailsFragmentArgs.analyticsDto as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(AnalyticsDto::class.java)) {
                        throw UnsupportedOperationException(
                            AnalyticsDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    bundle.putSerializable("analyticsDto", videoDetailsFragmentArgs.analyticsDto as Serializable)
                }
                // putAll overwrites the slug, videoTitle and analyticsDto keys in the existing
                // arguments, so loadVideoFromArguments below reads the new video; any other keys
                // stay as they were.
                currentArgs.putAll(bundle)
            }
            // When arguments are null the bundle is not updated, so this reload uses the previous
            // slug.
            loadVideoFromArguments()
            // Registers the analytics observer again so the new video is tracked as well.
            viewModel.videoLiveData.observeOnce(
                this,
                videoObserver
            )
        }
    }

    /**********************************************************************************************
     *
     * Private Methods.
     *
     *********************************************************************************************/

    /**
     *  Reads the slug and title from the arguments and loads the video details
     */
    private fun loadVideoFromArguments() {
        arguments?.let {
            slug = VideoDetailsFragmentArgs.fromBundle(it).slug
            (findViewById(R.id.videoDetailsTitle) as TextView).text =
                VideoDetailsFragmentArgs.fromBundle(it).videoTitle
        }
        val localVM = viewModel
        // Copies slug to a local so the coroutine uses the value current at launch. Because slug
        // is lateinit, this read throws if no arguments have ever set it.
        val currentSlug = slug
        localVM.versionStatusLoadedLiveData.postValue(true)
        // Launched in viewModelScope, so the fetch is cancelled when the view model is cleared,
        // not when the view is destroyed.
        localVM.viewModelScope.launch {
            FetchDetailsCoroutine(localVM, currentSlug).fetchDetails()
        }
    }


    /**********************************************************************************************
     *
     * Overriden/Mixin Listener Interface Methods.
     *
     *********************************************************************************************/

    override fun onPlayerReady() { }

    override fun clearFindViewByIdCache() {
        viewCache?.clear()
    }

    override fun playNext() {
        // Prefers the next video. Only when that value is null does it open the video held in
        // showLiveData, and when both are null nothing happens.
        viewModel.nextVideoLiveData.value?.let {
            openVideo(it)
        } ?: viewModel.showLiveData.value?.let {
            openVideo(it)
        }
    }

    override fun onPlaybackStopped() {
        val playerController = playerController
        playerController.playerAnalytics.onStop()
    }

    override fun onProgress(currentPosition: Long?) {
        val playerController = playerController
        val videoDto: VideoDto? = viewModel.videoLiveData.value
        // Progress is reported only while a video is loaded.
        if (null != videoDto) {
            // elapsed is |position + seekOffset - lastSeekPosition|, and a null position counts as
            // 0. For example, position 30000, seekOffset 5000 and lastSeekPosition 10000 give
            // 25000.
            val safePosition = currentPosition ?: 0L
            val elapsed =
                (abs(
                    safePosition +
                        playerController.seekOffset -
                        playerController.lastSeekPosition
                ))

            playerController.playerAnalytics.onProgress(
                videoDto,
                elapsed
            )
        }
    }

    override fun onSeek(newSeekPosition: Long?, oldSeekPosition: Long?) {
        playerController.seekTo(newSeekPosition, oldSeekPosition)
    }

    override fun onPlaybackStarted() {
        val playerController = playerController
        // Playback start is reported only when the queue has a current item, using its uuid and
        // title, with the media type always EPISODE.
        playerController.queuePlayerService.getCurrentItem()?.let {
            playerController.playerAnalytics.onPlaybackStart(getAnalyticsDto(), it.uuid, it.mediaTitle, MediaTypeEnum.EPISODE)
        }
    }

    override fun play() {
        // Deactivating the cast
        findViewById(R.id.castButtonOverlay)!!.visibility = View.VISIBLE
        (findViewById(R.id.castButton) as MediaRouteButton).apply {
            isClickable = false
            alpha = 0.5F
        }

        // Ends any running cast session with the stop-casting flag set, then closes the activity's
        // open dialog fragments.
        CastContext.getSharedInstance()?.sessionManager?.endCurrentSession(true)
        activity?.closeAllOpenedDialogFragments()
    }

    override fun pause() {
        // Activating the cast
        findViewById(R.id.castButtonOverlay)!!.visibility = View.GONE
        (findViewById(R.id.castButton) as MediaRouteButton).apply {
            isClickable = true
            alpha = 1.0F
        }
    }

    override fun stop() {
        // stop only reports the stop to player analytics.
        onPlaybackStopped()
    }

    override fun release() {}

    override fun setMuted(isFullScreenEnabled: Boolean) {
        // True hides the next-episode label and stretches the video container to its parent's
        // size. False shows the label again and puts savedLayoutParams back on the container.
        if (isFullScreenEnabled) {
            findViewById(R.id.videoDetailsNextEpisodeLayout)!!
                .findViewById<TextView>(R.id.nextEpisodeBottomBarTextView).apply {
                    visibility = View.GONE
                }
            val rootView = findViewById(R.id.videoFragmentContainer) as FrameLayout
            rootView.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        } else {
            findViewById(R.id.videoDetailsNextEpisodeLayout)!!
                .findViewById<TextView>(R.id.nextEpisodeBottomBarTextView).apply {
                    visibility = View.VISIBLE
                }
            val rootView = findViewById(R.id.videoFragmentContainer) as FrameLayout
            rootView.layoutParams = savedLayoutParams
        }
    }

    /*********************************************************************************************
     *
     * ViewModels.
     *
     *********************************************************************************************/
    val viewModel: VideoDetailsViewModel by viewModelLazy
    // Each of these properties resolves through its injected lazy delegate on first access.
    private val serviceFactory: FragmentFactory by serviceLazy
    val playerController: PlaybackViewModel by playerControllerLazy
    val localStore: LibraryContentHolder by localStoreLazy

    /**********************************************************************************************
     *
     * Getters/Setters.
     *
     *********************************************************************************************/

    /**
     * Finds the current View using the fragment view as container
     *
     * @param id The id of the current Widget.,
     *
     * @return The cached or found view, or null when the fragment has no view.
     */
    fun findCachedView(id: Int): View? = findViewById(id)

    // Checks the cache first and otherwise searches the fragment's view, caching the result. A
    // null result is cached as null, so a missing id is searched again on the next call, and with
    // no fragment view it returns null without touching the cache.
    private fun findViewById(id: Int): View? {

        val viewCache = viewCache ?: HashMap<Int, View?>().also {
            this.viewCache = it
        }

        var view = viewCache[id]
        if (view == null) {
            val rootView = this.view ?: return null
            view = rootView.findViewById(id)
            viewCache[id] = view
        }
        return view
    }
}
