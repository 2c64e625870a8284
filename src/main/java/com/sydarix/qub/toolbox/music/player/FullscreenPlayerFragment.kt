/*
 * Drives the full-screen audio player from navigation arguments and Koin-injected playback,
 * track-menu and album view models. LiveData observers and click listeners each receive this
 * fragment and call back through its getters and navigation helpers. onCreate may reload the queue
 * or auto-play the requested track, and shows a dialog while a preference flag allows it.
 * onViewCreated binds the views, onResume leaves the screen when the current track is not audio,
 * and onDestroyView may disconnect casting.
 */
package com.sydarix.qub.toolbox.music.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.mediarouter.app.MediaRouteButton
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.main.ActionToAlbumFragment
import app.main.ActionToArtistFragment
import app.main.ToolbarFragment
import app.feature.typology.MoreMenuFeature
import app.album.ui.AlbumMenuActions
import app.fullscreenplayer.*
import app.player.trackmenu.TrackMoreMenuViewModel
import app.newfeature.dialog.NewFeatureDialogFragment
import app.player.brightcove.PlaybackViewModel
import app.mapper.observeErrors
import app.preferences.PreferencesStore
import com.sydarix.qub.common.media.dto.AudioTrackDto
import com.sydarix.qub.toolbox.library.AddToLibraryButtonLayout
import org.koin.android.ext.android.inject
import tv.accedo.ott.flow.tva.quebecor.R
import java.util.UUID

class FullscreenPlayerFragment : ToolbarFragment() {

    companion object {
        const val defaultIndex: Int = 0

        @JvmStatic
        fun copyWithNewUuid(obj: FullscreenPlayerFragment, dto: AudioTrackDto): AudioTrackDto {
            return dto.copy().apply { uuid = UUID.randomUUID().toString() }
        }
    }


    /**
     * Parsed lazily from the fragment's arguments by navArgs on first access; onCreate reads the
     * shuffle status, the auto-play flag and the track UUID from it.
     */
    internal val argsViewModel: FullscreenPlayerFragmentArgs by navArgs()

    /**
     * Lazy Koin injections; the rest of the class reaches them through the getters at the bottom.
     */
    internal val contentViewModel by inject<AlbumMenuActions>()
    internal val playerViewModel by inject<PlaybackViewModel>()

    internal val queueViewModel by inject<TrackMoreMenuViewModel>()

    private val preferencesStore: PreferencesStore by inject()


    /**
     * Shows the quick add-to-library button only when the library feature is enabled for the
     * current type and the device is connected. For example, enabled but offline gives GONE, and
     * disabled gives GONE whatever the connection. The view must exist, since requireView throws
     * otherwise.
     */
    public fun updateLibraryButtonVisibility(isConnected: Boolean) {

        val playbackViewModel = getPlayerViewModel()
        val isLibraryFeatureEnabled = playbackViewModel.isFeatureEnabledForType()


        if (isLibraryFeatureEnabled) {
            if (isConnected) {
                requireView().findViewById<AddToLibraryButtonLayout>(R.id.quickAddRemoveToLibraryButton)!!.visibility = View.VISIBLE
            } else {
                requireView().findViewById<AddToLibraryButtonLayout>(R.id.quickAddRemoveToLibraryButton)!!.visibility = View.GONE
            }
        } else {
            requireView().findViewById<AddToLibraryButtonLayout>(R.id.quickAddRemoveToLibraryButton)!!.visibility = View.GONE
        }
    }

    public fun openAlbum(
        albumId: String?,
        albumIdQobuz: String?,
        albumSlug: String?,
        albumTitle: String?,
        artistName: String?,
        albumPicture: String?
    ) {

        // Null IDs, slug, artist name and picture become empty strings, while the title is passed
        // through as nullable; the last argument is always false.
        findNavController().navigate(
            ActionToAlbumFragment(
                albumId ?: "",
                albumIdQobuz ?: "",
                albumSlug ?: "",
                albumTitle,
                artistName ?: "",
                albumPicture ?: "",
                false
            )
        )
    }

    public fun openArtist(
        artistSlug: String?,
        artistId: String?,
        artistIdQuboz: String?,
        artistName: String?
    ) {
        // Null slug and IDs become empty strings; the artist name stays nullable.
        findNavController().navigate(
            ActionToArtistFragment(
                artistSlug ?: "", artistId ?: "",
                artistIdQuboz ?: "",
                artistName
            )
        )
    }

    public fun popToFullscreenPlayer() {
        // Navigates by the pop action with an empty bundle, so no arguments reach the destination.
        findNavController().navigate(
            R.id.actionNavigationFullscreenPlayerFragmentPop,
            Bundle()
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Shuffle requested while the queue player is inactive,
        //  OR play requested while the queue player is active
        val playbackViewModel = getPlayerViewModel()
        // Reload runs only on those two mismatches, with queue state judged by hasNext(). NONE
        // never reloads, and SHUFFLE with a next track queued leaves the queue as it is.
        if ((getArgsViewModel().shufflePlayStatus
                == ShufflePlayStatus.SHUFFLE && !playbackViewModel.queuePlayerService.hasNext()) || (getArgsViewModel().shufflePlayStatus
                == ShufflePlayStatus.PLAY && playbackViewModel.queuePlayerService.hasNext())
        ) {

            getPlayerViewModel().reload()
        }

        // if auto play then directly jump onto track selected and play it
        if (getArgsViewModel().shouldAutoPlay) {
            // This runs after any reload above, so selection and play act on the queue as that
            // reload left it.
            getPlayerViewModel().onTrackSelected(getArgsViewModel().trackUUID)
            getPlayerViewModel().play()
        }

        // The dialog strings are read before the preference check, even when the dialog will not
        // be shown.
        val title: String = resources.getString(R.string.popup_title)
        val subTitle: String = resources.getString(R.string.popup_sub_title)
        val subMessage: String = resources.getString(R.string.popup_message)
        val positiveTextbtn: String = resources.getString(R.string.popup_cancel_text_button)

        val isDeleteQueuePlayerTrackPopupEnable = preferencesStore.getBoolean(
            "SHOW_DELETE_QUEUE_PLAYER_TRACK_POPUP_KEY",
            true
        ) // Returns true if value doesn't exist


        if (isDeleteQueuePlayerTrackPopupEnable) {

            // The title and image asset name go in through bundleOf, and the subtitle, message and
            // button text through putString; the dialog is added to the parent fragment manager.
            NewFeatureDialogFragment().apply {
                arguments = bundleOf(
                    "EXTRA_TITLE" to title,
                    "EXTRA_IMAGE" to "delete_queue_player_track_lottie.json"
                ).apply {
                    putString("EXTRA_SUB_TITLE", subTitle)
                    putString("EXTRA_MESSAGE", subMessage)
                    putString("EXTRA_POSITIVE_TEXT_BUTTON", positiveTextbtn)
                }
            }.show(parentFragmentManager, "NewFeatureDialogFragment")

            // Cleared right after show(), so later onCreate calls skip the dialog even if the user
            // never interacts with it.
            preferencesStore.putBoolean(
                "SHOW_DELETE_QUEUE_PLAYER_TRACK_POPUP_KEY", false
            )// User has seen the popup now
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the container only supplies layout parameters.
        return inflater.inflate(R.layout.fullscreen_player_fragment, container, false)
    }

    override fun onDestroyView() {
        val playbackViewModel = getPlayerViewModel()

        // Casting is disconnected only when previous-skip is unavailable, the same condition under
        // which onViewCreated leaves the route button unattached.
        if (!playbackViewModel.canSkipPrevious())
            playbackViewModel.castService?.disconnect()


        super.onDestroyView()
    }

    override fun onResume() {
        val playbackViewModel = getPlayerViewModel()

        // Pop the fullscreen player when the current track is not audio
        if (!playbackViewModel.isAudioTrack()) popToFullscreenPlayer()

        // The check runs on every resume, before super.onResume(), so a non-audio track also
        // closes the screen when the user returns to it.
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All observers use viewLifecycleOwner, so they stop at onDestroyView and a recreated view
        // registers fresh ones; each observer receives this fragment.
        getPlayerViewModel().durationText.observe(viewLifecycleOwner, DurationObserver(this))

        getPlayerViewModel().subtitle.observe(viewLifecycleOwner, AlbumNameObserver(this))

        getPlayerViewModel().performer.observe(viewLifecycleOwner, ArtistNameObserver(this))
        getPlayerViewModel().artworkUrl.observe(viewLifecycleOwner, ArtworkObserver(this))
        getPlayerViewModel().title.observe(viewLifecycleOwner, TrackNameObserver(this))

        observeErrors(this, getPlayerViewModel())

        getPlayerViewModel().isPlaying.observe(viewLifecycleOwner, PlayPauseStateObserver(this))

        getPlayerViewModel().isConnecting.observe(
            viewLifecycleOwner,
            LoadingVisibilityObserver(this)
        )

        getPlayerViewModel().canSkipNext.observe(viewLifecycleOwner, NextButtonAlphaObserver(this))

        // Observers that need the activity are registered only while one is attached; with a null
        // activity the repeat and shuffle views get no updates.
        activity?.let { activity ->
            getPlayerViewModel().currentQueueIndex.observe(
                viewLifecycleOwner,
                RepeatModeObserver(this, activity)
            )
        }

        activity?.let { activity ->
            getPlayerViewModel().isShuffled.observe(
                viewLifecycleOwner,
                ShuffleColorObserver(this, activity)
            )
        }

        getPlayerViewModel().progressPercent.observe(
            viewLifecycleOwner,
            SeekBarProgressObserver(this)
        )

        getPlayerViewModel().currentTimeText.observe(
            viewLifecycleOwner,
            ProgressTextObserver(this)
        )
        getPlayerViewModel().titleParts.observe(viewLifecycleOwner, NextTrackTextObserver(this))

        // Each lookup uses !!, so a layout lacking one of these IDs throws NullPointerException
        // here; every listener receives this fragment.
        requireView().findViewById<ImageButton>(R.id.fullscreenPlayerCloseImageButton)!!
            .setOnClickListener(FragmentActionClickListener(this))

        requireView().findViewById<ImageButton>(R.id.fullscreenPlayerPlayPauseImageButton)!!
            .setOnClickListener(PauseClickListener(this))

        requireView().findViewById<ImageButton>(R.id.fullscreenNextImageButton)!!.setOnClickListener(
            NextTrackClickListener(this)
        )

        requireView().findViewById<ImageButton>(R.id.fullscreenPlayerPreviousImageButton)!!
            .setOnClickListener(PreviousTrackClickListener(this))

        // Seeds the bar from the current progress value right away, and the observer above
        // delivers changes once the view lifecycle starts; a null value leaves the bar untouched.
        getPlayerViewModel().progressPercent.value?.let { progress ->
            requireView().findViewById<SeekBar?>(R.id.fullscreenPlayerProgressSeekBar)?.progress =
                progress
        }

        requireView().findViewById<SeekBar>(R.id.fullscreenPlayerProgressSeekBar)!!
            .setOnSeekBarChangeListener(SeekBarChangeListener(this))

        requireView().findViewById<ImageButton>(R.id.fullscreenRepeatImageButton)!!
            .setOnClickListener(PlaybackToggleClickListener(this))

        requireView().findViewById<ImageButton>(R.id.fullscreenPlayerShuffleImageButton)!!
            .setOnClickListener(
                PlayerClickListener(
                    this
                )
            )

        requireView().findViewById<TextView>(R.id.fullscreenPlayerArtistNameTextView)!!
            .setOnClickListener(ArtistClickListener(
                this
            ))
        requireView().findViewById<TextView>(R.id.fullscreenPlayerAlbumNameTextView)!!
            .setOnClickListener(AlbumInfoClickListener(
                this
            ))

        requireView().findViewById<View>(R.id.fullscreenNextTrackView)!!.setOnClickListener(
            OpenQueueClickListener(this)
        )

        getPlayerViewModel().selectedTrack.observe(viewLifecycleOwner, TrackChangedObserver(this))

        val currentTrack = getPlayerViewModel().currentTrack()

        val playbackViewModel = getPlayerViewModel()

        val typology = playbackViewModel.currentTypology()

        // False when there is no current typology; otherwise the feature flag service decides
        // access to the more menu for that typology.
        val hasMoreMenu = typology?.let {
            playbackViewModel.featureFlagService.hasAccess(
                MoreMenuFeature(
                    it
                )
            )
        } ?: false


        // The menu button gets a click listener only when there is both a current track and
        // more-menu access; otherwise it is hidden and left without one.
        if (currentTrack != null && hasMoreMenu) {

            requireView().findViewById<ImageButton>(R.id.fullscreenPlayerMenuImageButton)!!.visibility =
                View.VISIBLE

            requireView().findViewById<ImageButton>(R.id.fullscreenPlayerMenuImageButton)!!
                .setOnClickListener(MoreMenuClickListener(this))
        } else {
            requireView().findViewById<ImageButton>(R.id.fullscreenPlayerMenuImageButton)!!.visibility =
                View.GONE
        }


        // Attach the media route button
        val mediaRouteButton =
            requireView().findViewById<MediaRouteButton>(R.id.fullscreenPlayerMediaRouteButton)


        // The route button is attached only when previous-skip is possible, and onDestroyView
        // disconnects casting in the opposite case.
        if (playbackViewModel.canSkipPrevious()) {


            playbackViewModel.castService?.attachRouteButton(mediaRouteButton)


        }


        // Library, download, delete and add-to-queue results come from the track-menu view model,
        // and album library states come from the content view model.
        getQueueViewModel().isInLibrary.observe(
            viewLifecycleOwner, LibraryToggleObserver<Boolean>(
                this
            )
        )

        getQueueViewModel().trackLibraryStates.observe(
            viewLifecycleOwner,
            FullscreenLibraryObserver(this)
        )
        getContentViewModel().libraryStates.observe(
            viewLifecycleOwner,
            LibraryStateObserver<Any>(this)
        )

        getQueueViewModel().trackDownloadingStates.observe(
            viewLifecycleOwner,
            DownloadStateObserver<Any>(this)
        )

        getQueueViewModel().trackDeletingStates.observe(
            viewLifecycleOwner,
            DeleteDownloadObserver(this)
        )
        getQueueViewModel().addToQueueResults.observe(
            viewLifecycleOwner,
            AddToQueueObserver(this)
        )


        // Only an AudioTrackDto gets the quick library click listener, and only when the feature
        // is enabled for the type; the listener keeps the track that was current at view creation,
        // not later selections.
        var audioTrackDto = getPlayerViewModel().currentTrack() as? AudioTrackDto
        if (audioTrackDto != null) {
            if (getPlayerViewModel().isFeatureEnabledForType()) {

                requireView().findViewById<AddToLibraryButtonLayout>(R.id.quickAddRemoveToLibraryButton)!!
                    .setOnClickListener(
                        LibraryToggleClickListener(
                            this,
                            audioTrackDto
                        )
                    )
            }
        }

        // Sets the initial button visibility from the current connection state; the enabledState
        // observer registered next receives later changes.
        updateLibraryButtonVisibility(getQueueViewModel().isConnected())

        getQueueViewModel().enabledState.observe(
            viewLifecycleOwner,
            BooleanStateObserver(this)
        )
    }

    /**
     * Getters through which this class reads the injected objects and navigation arguments.
     */
    public fun getArgsViewModel(): FullscreenPlayerFragmentArgs = argsViewModel

    fun getPlayerViewModel(): PlaybackViewModel = playerViewModel

    public fun getQueueViewModel(): TrackMoreMenuViewModel = queueViewModel

    public fun getContentViewModel(): AlbumMenuActions = contentViewModel
}
