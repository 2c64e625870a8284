/*
 * Configures an activity built on MainActivity2. It supplies the splash intent, the launch view
 * model, the log tag and the top-level destinations, and it reacts to navigation. On each
 * destination change in the nav graph, the companion helpers toggle the bottom navigation bar, the
 * action bar, the mini player and the background. Incoming deep links are routed by content type
 * to video, show, channel, page or story screens, with the slug as the navigation argument. The
 * AppLaunchViewModel also drives disconnect handling, and playShuffle opens the full-screen player
 * for the selected track.
 */
package com.sydarix.qub.tele

import android.content.Intent
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sydarix.qub.common.analytics.AnalyticsConstants.TrackingSourceType
import com.sydarix.qub.common.deeplink.DeepLinkContentType
import com.sydarix.qub.common.deeplink.DeepLinkDto
import com.sydarix.qub.common.media.dto.AnalyticsDto
import com.sydarix.qub.tele.splash.SplashActivity
import com.sydarix.qub.toolbox.music.player.ShufflePlayStatus

import app.deeplink.UrlDeepLinkDto
import app.launch.AppLaunchViewModel
import app.launch.DisconnectObserver
import app.main.ActionNavigationToVideoDetails
import app.main.ActionNavigationToVideoShow
import app.main.ActionNavigationToVideoStream
import app.main.ActionToFullScreenPlayerFragment
import app.main.ActionToStoryFragment
import app.main.BaseMainActivityViewModel
import app.main.MainActivity2

import org.koin.androidx.viewmodel.ext.android.viewModel

import tv.accedo.ott.flow.tva.quebecor.R

class MainActivity : MainActivity2() {

    private val logTag = "qub-tele"
    /**
     * Lazy Koin view model, resolved on first access to value, either in getLaunchViewModel or in
     * observeDisconnect.
     */
    private val viewModelLazy = viewModel<AppLaunchViewModel>()
    /**
     * Shared analytics payload carrying the embed source type. It is passed to video details,
     * video show and stream navigation from deep links, while story links use the deep-link source
     * type instead.
     */
    private val analyticsDto = AnalyticsDto(TrackingSourceType.SOURCE_TYPE_EMBED.value)

    /**
     * The helpers take the activity as a parameter, so the destination listener in
     * setupNavController can apply the same view changes for several destinations.
     */
    companion object {
        val deepLinkSourceType = TrackingSourceType.DEEPLINK
        // Hides the action bar and clears its up arrow. The else branch of the destination
        // listener is the only place that shows the action bar again.
        fun resetActionBar(mainActivity: MainActivity) {
            mainActivity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
            mainActivity.supportActionBar?.hide()
        }

        // Hides the bottom bar and the mini player container and sets showMiniPlayer to false. The
        // !! calls throw if the layout lacks either view.
        fun hideNavigation(mainActivity: MainActivity) {
            val view = mainActivity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!
            view.visibility = View.GONE
            mainActivity.showMiniPlayer = false

            val miniPlayerContainer =
                mainActivity.findViewById<FrameLayout>(R.id.miniPlayerFragmentContainer)!!
            miniPlayerContainer.visibility = View.GONE
        }

        // Sets showMiniPlayer to true first, even when the container stays hidden. The container
        // is shown only when isPlaying is true and hasCurrentTrack is true. A null isPlaying
        // returns early, and nothing here hides a container that is already visible.
        fun showMiniPlayerIfPlaying(mainActivity: MainActivity) {
            mainActivity.showMiniPlayer = true
            val isPlaying = mainActivity.getViewModel().isPlaying.value ?: return

            if (isPlaying && mainActivity.getViewModel().hasCurrentTrack.value == true) {
                val view =
                    mainActivity.findViewById<FrameLayout>(R.id.miniPlayerFragmentContainer)!!
                view.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Registers one listener that runs on every destination change. Each branch sets the bottom
     * bar, action bar and mini player state, because the previous destination may have left them
     * hidden or shown.
     */
    override fun setupNavController(navController: NavController) {
        navController.addOnDestinationChangedListener { nc, destination, arguments ->
            when (destination.id) {
                R.id.splashFragment -> {
                    hideNavigation(this)
                    resetActionBar(this)

                }
                R.id.connectionFragment -> {
                    hideNavigation(this)
                    resetActionBar(this)

                }

                // Unlike splash and connection, the full-screen player also resets the background.
                R.id.fullscreenPlayerFragment -> {
                    hideNavigation(this)
                    resetActionBar(this)
                    setDefaultBackground()
                }

                // Video screens and the description screen hide the bars the same way as the
                // full-screen player.
                R.id.videoStreamFragment,
                R.id.videoDetailsFragment,
                R.id.descriptionFragment -> {

                    hideNavigation(this)
                    resetActionBar(this)
                    setDefaultBackground()
                }

                // These destinations keep whatever background the previous destination set.
                R.id.artistBiographyFragment,
                R.id.descriptionDetailsFragment,
                R.id.queueFragment -> {

                    hideNavigation(this)
                    resetActionBar(this)
                }

                // Top-level tabs show the bottom bar and hide the action bar. The mini player
                // comes back only if playback is active and there is a current track.
                R.id.profileFragment,
                R.id.libraryFragment,
                R.id.catchUpFragment,
                R.id.searchFragment,
                R.id.homeFragment -> {

                    resetActionBar(this)
                    val view = findViewById<BottomNavigationView>(R.id.bottomNavView)!!
                    view.visibility = View.VISIBLE
                    setDefaultBackground()

                    showMiniPlayerIfPlaying(this)
                }

                else -> {
                    // Other destinations show the action bar, where resetActionBar hides it.
                    supportActionBar?.setDisplayHomeAsUpEnabled(false)
                    supportActionBar?.show()
                    val view = findViewById<BottomNavigationView>(R.id.bottomNavView)!!
                    view.visibility = View.VISIBLE
                    showMiniPlayerIfPlaying(this)
                    setDefaultBackground()
                }
            }
        }
    }

    override fun getSplashIntent() = Intent(this, SplashActivity::class.java)

    override fun getLaunchViewModel(): BaseMainActivityViewModel {
        return viewModelLazy.value
    }

    override fun getLogTag(): String {
        return logTag
    }

    /**
     * These five tabs are treated as top-level, so they show no up arrow. When navigate-up has
     * nowhere to go, the fallback returns false, which reports the event as unhandled.
     */
    override fun getAppBarConfiguration(): AppBarConfiguration {
        val topLevelDestinations = setOf(
            R.id.homeFragment,
            R.id.catchUpFragment,
            R.id.searchFragment,
            R.id.libraryFragment,
            R.id.profileFragment
        )

        return AppBarConfiguration(
            topLevelDestinationIds = topLevelDestinations,
            fallbackOnNavigateUpListener = { false }
        )
    }

    /**
     * Routes content types to the navigation helpers. The plain and catch-up variants of each kind
     * go to the same screen.
     */
    override fun handleDeepLink(deepLinkDto: DeepLinkDto) {
        // Deep links without a slug navigate nowhere. Music, podcast, NONE and other types are
        // ignored.
        when (deepLinkDto.contentType) {
            DeepLinkContentType.VIDEO_STREAM,
            DeepLinkContentType.VIDEO_CATCH_UP_PROGRAM -> {
                navigateToVideoDetails(deepLinkDto)
            }

            DeepLinkContentType.VIDEO_SERIES,
            DeepLinkContentType.VIDEO_CATCH_UP_SERIES -> {
                navigateToVideoShow(deepLinkDto)
            }

            DeepLinkContentType.CHANNEL,
            DeepLinkContentType.CHANNEL_CATCH_UP -> {
                navigateToChannel(deepLinkDto)
            }

            DeepLinkContentType.PAGE,
            DeepLinkContentType.PAGE_CATCH_UP -> {
                navigateToPage(deepLinkDto)
            }

            DeepLinkContentType.NEWS,
            DeepLinkContentType.STORY -> {
                // Only the slug identifies the story here: storyId is empty, the image is null,
                // and analytics use the deep-link source type.
                deepLinkDto.slug?.let { slug ->
                    findNavController(R.id.navHostFragment).navigate(
                        ActionToStoryFragment(
                            storyId = "", storySlug = slug, storyImage = null,
                            analyticsDto = AnalyticsDto(sourceType = deepLinkSourceType.value)
                        )
                    )
                }
            }

            DeepLinkContentType.NONE -> return
            DeepLinkContentType.MUSIC_ALBUM -> return
            DeepLinkContentType.MUSIC_PLAYLIST -> return
            DeepLinkContentType.MEDIA_RELATED_CHILDREN -> return
            DeepLinkContentType.AUDIO_PODCAST_PROGRAM -> return
            else -> return

        }
    }

    /**
     * Navigates by action id with a bundle that holds the slug and a null title.
     */
    private fun navigateToPage(deepLinkDto: DeepLinkDto) {
        deepLinkDto.slug?.let { inSlug ->
            findNavController(R.id.navHostFragment)
                .navigate(R.id.actionNavigationToPage, bundleOf("slug" to inSlug, "title" to null), null)
        }
    }

    /**
     * Expects a UrlDeepLinkDto because of the cast. A slug containing "en-direct", for example
     * "abc-en-direct", opens the video stream screen with no reference id. Any other slug opens
     * channel details through a bundle that holds the slug.
     */
    private fun navigateToChannel(deepLinkDto: DeepLinkDto) {
        deepLinkDto.slug?.let { inSlug ->
            if ((deepLinkDto as UrlDeepLinkDto).slug?.contains("en-direct") == true) {
                findNavController(R.id.navHostFragment).navigate(
                    ActionNavigationToVideoStream(
                        slug = inSlug, referenceId = null, analyticsDto = analyticsDto
                    )
                )
            } else {
                findNavController(R.id.navHostFragment).navigate(
                    R.id.actionNavigationToChannelDetails,
                    bundleOf("slug" to inSlug),
                    null
                )
            }

        }
    }

    /**
     * Opens the video show screen with an empty title, so the screen receives only the slug and
     * the shared analytics payload.
     */
    private fun navigateToVideoShow(deepLinkDto: DeepLinkDto) {
        deepLinkDto.slug?.let { inSlug ->
            findNavController(R.id.navHostFragment).navigate(
                ActionNavigationToVideoShow(
                    slug = inSlug, videoShowTitle = "", analyticsDto = analyticsDto
                )
            )
        }
    }

    /**
     * Same pattern for video details, with an empty video title.
     */
    private fun navigateToVideoDetails(deepLinkDto: DeepLinkDto) {
        deepLinkDto.slug?.let { inSlug ->
            findNavController(R.id.navHostFragment).navigate(
                ActionNavigationToVideoDetails(
                    slug = inSlug, videoTitle = "", analyticsDto = analyticsDto
                )
            )
        }
    }

    /**
     * Keeps the base disconnect handling and adds an observer of shouldDisconnectLiveData, tied to
     * this activity's lifecycle.
     */
    override fun observeDisconnect() {
        super.observeDisconnect()
        val disconnectObserver = DisconnectObserver<Boolean>(this) //dont make it inline
        viewModelLazy?.value?.shouldDisconnectLiveData?.observe(this, disconnectObserver)
    }

    override fun playShuffle() {
        val navController = findNavController(R.id.navHostFragment)
        // Opens the current item in the full-screen player without auto-play, not from the
        // library. trackUUID is null when nothing is current.
        navController.navigate(
            ActionToFullScreenPlayerFragment(
                trackUUID = getViewModel().selectedTrack.value?.uuid,
                shouldAutoPlay = false,
                fromLibrary = false,
                shufflePlayStatus = ShufflePlayStatus.NONE
            )
        )
    }

    /**
     * Resets the main container to the secondaryDark color. The !! throws if the layout has no
     * such container.
     */
    fun setDefaultBackground() {
        val mainActivityContainerLayout =
            findViewById<ConstraintLayout>(R.id.mainActivityContainerLayout)!!
        mainActivityContainerLayout.setBackgroundResource(R.color.secondaryDark)
    }
}
