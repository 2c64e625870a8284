/*
 * Hosts a JW Player view, loads into it the video that the view model publishes, and drives
 * analytics and a shared ping timer from player events. onViewCreated stores the license key,
 * starts the timer, registers the listeners and observers, and starts tracking when the
 * application supplies an ads config. The video observer then picks an MP4 or HLS source, builds a
 * playlist and skin config, adds an IMA ad break when no cast session is active, and calls setup
 * and play. Play and pause events resume and pause the timer, while the ready and first-frame
 * events send one-time reports through the view model's flags. onDestroyView pauses the timer,
 * destroys the player view and ends tracking.
 */
package app.player.ui

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.text.format.DateUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.di.modules2.PlayerConfig as AdsConfigProvider
import app.videoplayer.PlayerControls
import app.videoplayer.analytics.ComscoreTracker
import app.videoplayer.VideoPlayerParams
import com.brightcove.player.model.DeliveryType
import com.brightcove.player.model.Video
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.longtailvideo.jwplayer.JWPlayerView
import com.longtailvideo.jwplayer.core.PlayerState
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import com.longtailvideo.jwplayer.configuration.PlayerConfig
import com.longtailvideo.jwplayer.configuration.SkinConfig
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents
import com.longtailvideo.jwplayer.media.ads.AdBreak
import com.longtailvideo.jwplayer.media.ads.ImaAdvertising
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.accedo.ott.flow.tva.quebecor.R
import unnamed.VideoParamsObserver

@Instrumented
open class VideoPlayerFragment : Fragment(), TraceFieldInterface {

    /**
     * Koin resolves this lazily on first access, so the same view model outlives a recreated view
     * and keeps its report-once flags.
     */
    val viewModel: PlayerViewModel by viewModel()
    /**
     * Wraps the current player view. It is cleared in onDestroyView so that it does not keep a
     * destroyed view.
     */
    var playerPresenter: PlayerListenerBinder? = null
    private val imaSettings: ImaSdkSettings by inject()

    val analytics: ComscoreTracker by inject()

    /**
     * Resolved in onAttach, and its params LiveData is observed in onViewCreated, so it must be
     * attached before the view is created.
     */
    lateinit var playerListener: PlayerControls
    /**
     * Lets onVideoStarted fire only on the first play event for this fragment instance. It is
     * never reset.
     */
    private var hasStarted: Boolean = false

    override fun _nr_setTrace(trace: Trace) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment takes precedence over the context, and the context over the
        // activity. A host that implements none of them makes attaching throw
        // IllegalArgumentException.
        playerListener = listOf(parentFragment, context, activity)
            .filterIsInstance<PlayerControls>()
            .firstOrNull()
            ?: throw IllegalArgumentException("Parent must implement VideoPlayerFragmentCallbacks")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Landscape enters fullscreen, and any other orientation leaves it.
        setFullscreen(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        TraceMachine.enterMethod(null, "JWVideoPlayerFragment#onCreateView", null)
        val view = inflater.inflate(R.layout.fragment_video_jwplayer, container, false)
        TraceMachine.exitMethod()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binder is detached from the view before it is dropped.
        playerPresenter?.playerView = null
        playerPresenter = null
        // Stops pings once the view is gone. The next onViewCreated starts the timer again.
        viewModel.pausableTimer.pause()
        view?.findViewById<JWPlayerView>(R.id.jwPlayerView)?.onDestroy()
        analytics.end()
    }

    override fun onPause() {
        view?.findViewById<JWPlayerView>(R.id.jwPlayerView)?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        view?.findViewById<JWPlayerView>(R.id.jwPlayerView)?.onResume()
        // A player that was left paused restarts on resume, so returning to the screen continues
        // playback.
        if (PlayerState.PAUSED == view?.findViewById<JWPlayerView>(R.id.jwPlayerView)?.state) {
            view?.findViewById<JWPlayerView>(R.id.jwPlayerView)?.play()
        }
    }

    override fun onStart() {
        super.onStart()
        view?.findViewById<JWPlayerView>(R.id.jwPlayerView)
    }

    override fun onStop() {
        view?.findViewById<JWPlayerView>(R.id.jwPlayerView)

        // Leaving the screen always restores portrait, whatever the fullscreen state was.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = this.context
        val licenseKey = viewModel.key
        // The key is only written when non-empty, so an empty key leaves any earlier stored value
        // untouched.
        if (!licenseKey.isNullOrEmpty()) {
            context!!.getSharedPreferences("jw-prefs", Context.MODE_PRIVATE).edit().putString("jw-license", licenseKey).apply()
        }

        // Each new view starts the timer with the 10 000 ms ping interval, the 500 ms DELAYED_TIME
        // and the view model's listener. After that, the play and pause listeners resume and pause
        // it.
        viewModel.pausableTimer.start(MILLI_SECONDS_BETWEEN_PING, DELAYED_TIME, viewModel.timerListener)

        // Bound to the view lifecycle, so the observer is removed with the view. A new observer
        // receives the latest video, which means a recreated view repeats setup with the current
        // video.
        viewModel.currentVideo.observe(viewLifecycleOwner, videoObserver)

        view.findViewById<JWPlayerView>(R.id.jwPlayerView)?.apply {
            addOnPlayListener(playerStateListener)
            addOnReadyListener(readyListener)
            addOnFirstFrameListener(firstFrameListener)
            addOnPauseListener(pauseListener)
            addOnBufferListener(bufferListener)
        }

        // The root view must be focusable and focused to receive the back key in keyListener.
        view.apply {
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener(keyListener)
        }

        view.findViewById<JWPlayerView>(R.id.jwPlayerView)?.apply {
            addOnFullscreenListener(fullscreenListener)
            playerPresenter = PlayerListenerBinder(this)
        }

        // The view model's params and the parent's params are both observed through
        // VideoParamsObserver, created here with 0 and there with 1.
        viewModel.mediaConfig.observe(viewLifecycleOwner, VideoParamsObserver<VideoPlayerParams>(0, this))

        playerListener.params.observe(viewLifecycleOwner, VideoParamsObserver<VideoPlayerParams>(1, this))

        view.findViewById<JWPlayerView>(R.id.jwPlayerView)?.addOnAdBreakStartListener(
            ParentFragmentPlayHandler(this)
        )
        // A second play listener alongside playerStateListener, so both run on each play event.
        view.findViewById<JWPlayerView>(R.id.jwPlayerView)?.addOnPlayListener(
            ParentFragmentEventHandler(this)
        )
        val appContext = view.context.applicationContext
        // Tracking only starts when the application implements the config provider and returns a
        // non-null ads config.
        if (appContext is AdsConfigProvider) {
            appContext.adsConfig?.let {
                analytics.start(view.context, it)
            }
        }
    }

    private val videoObserver: Observer<Video> = Observer {
        // The choice depends on duration. For example, a duration of 120000 reads the MP4
        // collection, while a duration of 0 reads the HLS collection.
        val isLiveStream = if (it.duration > 0) {
            it.sourceCollections[DeliveryType.MP4]
        } else {
            it.sourceCollections[DeliveryType.HLS]
        }

        // Falls back to an empty string when the collection, its sources or the first URL is
        // missing.
        val source = isLiveStream?.sources?.firstOrNull()?.url ?: ""
        // A blank source stops the player instead of setting it up.
        if (!source.isBlank()) {
            val playerConfig = viewModel.mediaConfig.value
            val poster: String? = playerConfig?.image

            val ps = PlaylistItem.Builder()
                .title(it.name)
                .description(getString(R.string.cast_default_description))
                .file(source)
                .image(poster)
                .build()

            val skinBuilder = SkinConfig.Builder()
            skinBuilder.name("pfu")
            skinBuilder.url("file:///android_asset/jwplayer_skin.css")
            val skin = skinBuilder.build()
            val configBuilder = PlayerConfig.Builder()
            configBuilder.skinConfig(skin)
            configBuilder.playlist(listOf(ps))
            val pc = configBuilder.build()
            val castContext: CastContext? = CastContext.getSharedInstance()
            // When there is no shared CastContext, both safe-call comparisons are null != state,
            // which is true, so ads are configured just as when not casting.
            if (castContext?.castState != CastState.CONNECTED &&
                castContext?.castState != CastState.CONNECTING
            ) {
                val adsParameters = viewModel.mediaConfig.value?.adsParameters
                val adAttrs = adsParameters?.customParams

                if (adAttrs != null) {
                    // The default "AD_SUPPORTED" applies when the video has no "economics"
                    // property, and ttid below falls back to "" when there is no "id".
                    adAttrs["video_ad_status"] =
                        (it.properties["economics"]?.toString() ?: "AD_SUPPORTED")
                }

                if (adAttrs != null) {
                    adAttrs["ttid"] = (it.properties["id"]?.toString() ?: "")
                }
                // Copies the current params, substituting the adsParameters read above. It is null
                // when no mediaConfig has been posted, and then the ad list stays empty.
                val adsConfig =
                    viewModel.mediaConfig.value?.let { b ->
                        VideoPlayerParams(
                            b.referenceId,
                            b.trackUUID,
                            b.image,
                            b.autoPlay,
                            b.progress,
                            b.brightcoveAnalyticsConfig,
                            adsParameters,
                            b.vamContext
                        )
                    }
                val ads = ArrayList<AdBreak>()
                // An ad is added only if adsVam.tag is non-null and non-empty. Otherwise an empty
                // list is passed on.
                if (adsConfig != null) {
                    val adsVam = buildAdBreak(adsConfig)
                    adsVam.tag?.run {
                        if (isNotEmpty()) {
                            ads.add(adsVam)
                        }
                    }
                }
                // The advertising is set only in this not-casting branch, so a casting session gets no ad
                // configuration.
                pc.setAdvertising(ImaAdvertising(ads, imaSettings))
            }
            // setup must come before play, so that the new playlist, with or without ads, is what
            // plays.
            view?.findViewById<JWPlayerView>(R.id.jwPlayerView)?.setup(pc)
            view?.findViewById<JWPlayerView>(R.id.jwPlayerView)?.play()
        } else {
            view?.findViewById<JWPlayerView>(R.id.jwPlayerView)?.let { jwPlayerView ->
                // Stops playback and resets the player state to idle
                jwPlayerView.stop()
            }
        }
    }

    /** The pre-roll for these parameters; the live stream's comes from the view model's ad provider. */
    open fun buildAdBreak(params: VideoPlayerParams): AdBreak = viewModel.adProvider.build(params)

    private val fullscreenListener = VideoPlayerEvents.OnFullscreenListener {
        // The parent lays itself out for the player's fullscreen state (video details fills the
        // screen with the player).
        (parentFragment as? PlayerControls)?.setMuted(it.fullscreen)
        // Entering fullscreen posts ParentViewFocusRunner after 500 ms. During a connected or
        // connecting cast session, fullscreen is then undone at once.
        if (it.fullscreen) {
            view?.postDelayed(ParentViewFocusRunner(this), 500)

            val castContext: CastContext? = CastContext.getSharedInstance()
            if (castContext?.castState != CastState.CONNECTED &&
                castContext?.castState != CastState.CONNECTING) {
                return@OnFullscreenListener
            }
            setFullscreen(false)
        } else {
            // Leaving fullscreen forces portrait and hides the support action bar.
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            (activity as? AppCompatActivity)?.supportActionBar?.hide()
        }
    }

    private val playerStateListener = VideoPlayerEvents.OnPlayListener {
        if (!hasStarted) {
            hasStarted = true
            (parentFragment as? PlayerControls)?.onVideoStarted()
        }
        // Every play event resumes the ping timer, not only the first one.
        viewModel.pausableTimer.resume()

        // Coming out of buffering closes the buffer span before play is recorded, matching
        // bufferStart in bufferListener.
        if (it.oldState == PlayerState.BUFFERING) {
            analytics.bufferStop()
        }
        analytics.play()
    }

    val bufferListener = VideoPlayerEvents.OnBufferListener {
        analytics.bufferStart()
    }

    private val readyListener = VideoPlayerEvents.OnReadyListener {
        viewModel.run {
            // The timestamp is refreshed on every ready event, but the start report goes out only
            // once per view model because hasReportedStart lives there.
            playStartMillis = clock.currentTimeMillis()
            if (!hasReportedStart) {
                val analyticsEvent = createAnalyticsEvent()
                brightcoveAnalytics.reportStart(analyticsEvent)
                hasReportedStart = true
            }
        }
    }

    private val firstFrameListener = VideoPlayerEvents.OnFirstFrameListener {
        viewModel.run {
            if (!hasReportedFirstFrame) {
                val analyticsEvent = createAnalyticsEvent()
                // For example, ready at 1000 ms and the first frame at 1750 ms reports 750 ms.
                val msIntoVideo = clock.currentTimeMillis() - playStartMillis
                brightcoveAnalytics.reportProgress(analyticsEvent, msIntoVideo)
                hasReportedFirstFrame = true
            }
        }
    }

    private val pauseListener = VideoPlayerEvents.OnPauseListener {
        // Pausing playback also pauses the periodic analytics pings until the next play event.
        viewModel.pausableTimer.pause()





        // As in playerStateListener, an open buffering span is closed before the pause is
        // recorded.
        if (it.oldState == PlayerState.BUFFERING) {
            analytics.bufferStop()
        }
        analytics.pause()
    }

    fun setFullscreen(fullScreen: Boolean) {
        // Does nothing when the view has not been created or has no player.
        val jwPlayerView = view?.findViewById<JWPlayerView>(R.id.jwPlayerView)

        jwPlayerView?.setFullscreen(fullScreen, true)
    }

    /**
     * Back while fullscreen exits fullscreen. Both branches return false, so the back press is
     * never consumed and still reaches other handlers.
     */
    private val keyListener = View.OnKeyListener { _, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_DOWN) {
            if (view?.findViewById<JWPlayerView>(R.id.jwPlayerView)?.fullscreen == true) {
                setFullscreen(false)
                return@OnKeyListener false
            }
        }
        return@OnKeyListener false
    }

    companion object {
        /**
         * Passed to the timer's start call alongside the ping interval.
         */
        const val DELAYED_TIME: Long = 500

        /**
         * 10 × 1000 = 10 000 ms, the same value as the view model's own ping interval.
         */
        private const val MILLI_SECONDS_BETWEEN_PING = 10 * DateUtils.SECOND_IN_MILLIS
    }
}
