/*
 * Shows one album screen. The header is filled at once from the navigation arguments, then the
 * album is loaded through the view model and its live data is observed to fill the sectioned track
 * list and the library and download buttons. Click listeners and observers are separate classes
 * that get this fragment and call back into its public fields and companion helpers for shuffle
 * play, dialogs, toasts and artist navigation. The identifier fields must be set from the
 * arguments in onViewCreated before loadAlbum or any listener reads them. The layout-change
 * listener is attached in onResume and removed in onPause.
 */
package com.sydarix.qub.toolbox.music.album

import unnamed.AlbumObserver
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.sydarix.qub.common.analytics.AnalyticsConstants.TrackingSourceType
import com.sydarix.qub.toolbox.library.AddToLibraryButtonLayout
import com.sydarix.qub.toolbox.music.player.ShufflePlayStatus
import com.sydarix.qub.toolbox.music.view.MusicRestrictedContentView
import com.sydarix.qub.toolbox.utils.common.QUBLoadingButton
import tv.accedo.ott.flow.tva.quebecor.R
import app.mapper.hideKeyboard
import app.mapper.loadImage
import app.mapper.observeErrors
import app.main.ActionToArtistFragment
import app.main.AlertDialogFragment
import app.main.ToolbarFragment
import app.main.UiExtensionsKt.forwardFlingToRecyclerView
import app.main.UiExtensionsKt.makeAppBarLayoutDraggable
import app.main.UiExtensionsKt.preventHeaderScrollUpWhenRecyclerViewAllVisible
import app.album.ui.loadAlbum
import app.library.actions.PlaylistMenuFragment
import app.album.ui.AlbumContentObserver
import app.album.ui.AlbumDialogListener
import app.album.ui.AlbumDtoObserver
import app.album.ui.AlbumFragmentArgs
import app.album.ui.AlbumInfoClickListener
import app.album.ui.AlbumMenuActions
import app.album.ui.AlbumMenuHandler
import app.album.ui.AlbumPlayClickListener
import app.album.ui.AlbumViewModel
import app.album.ui.ArtistInfoClickListener
import app.album.ui.ConnectivityErrorObserver
import app.album.ui.DialogActionListener
import app.album.ui.PlayClickListener
import app.album.ui.ShuffleClickListener
import app.player.brightcove.PlaybackViewModel
import app.media.model.MediaItem
import kotlinx.coroutines.launch
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable

/**
 * Koin supplies albumViewModel scoped to this fragment, and playerViewModel and actionViewModel
 * through plain injection.
 */
class AlbumFragment : ToolbarFragment() {
    val albumViewModel: AlbumViewModel by viewModel()
    val playerViewModel: PlaybackViewModel by inject()
    val actionViewModel: AlbumMenuActions by inject()

    /**
     * These lateinit identifiers are assigned only inside the arguments block of onViewCreated.
     * loadAlbum and startShufflePlay read them with no check, so the arguments are a precondition.
     */
    lateinit var albumId: String
    lateinit var albumIdQobuz: String
    lateinit var albumSlug: String
    /**
     * Defaults to false and is overwritten by the fromLibrary argument. It picks the library
     * button's first state and is passed on to loadAlbum.
     */
    var inLibrary = false
    lateinit var adapter: SectionedRecyclerViewAdapter

    /**
     * Reacts only when toolbarHeight is above zero and the coordinator's height really changed.
     * For example, old top 0 and bottom 1800 give an old height of 1800; a new height of 1650
     * differs, so the header-scroll restriction is applied again for the new size.
     */
    val layoutChangeListener = object : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            if (toolbarHeight > 0 && v.height != oldBottom - oldTop) {
                val coordinatorLayout = requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayout)!!
                val toolbarLayout = requireView().findViewById<CollapsingToolbarLayout>(R.id.toolbarLayout)!!
                preventHeaderScrollUpWhenRecyclerViewAllVisible(coordinatorLayout, toolbarLayout, toolbarHeight)
            }
        }
    }

    /**
     * While this stays 0, the layout-change listener does nothing.
     */
    var toolbarHeight = 0

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The more menu is inflated only when the view model enables it; otherwise the fragment
        // adds no options items.
        if (albumViewModel.isAlbumMoreMenuEnabled) {
            inflater.inflate(R.menu.menu_more, menu)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_album, container, false)

    companion object {
        // Passed as the final argument when building the more menu.
        const val NONE_FLAG = 0

        @JvmStatic
        fun startShufflePlay(
            fragment: AlbumFragment,
            mediaItem: MediaItem? = null,
            shufflePlayStatus: ShufflePlayStatus = ShufflePlayStatus.NONE
        ) {
            // Does nothing if cdTracks has no value yet. The map's track lists are flattened in
            // iteration order, so lists of 10 and 5 tracks give a 15-item queue.
            fragment.albumViewModel.cdTracks.value?.apply {
                val audioTracks = this@apply.values.flatten()
                // Playback starts only if at least one track has streamable set to true; a null
                // flag counts as not streamable. The whole flattened list, unstreamable tracks
                // included, then replaces the player's queue.
                if (audioTracks.any { it.streamable == true }) {
                    fragment.playerViewModel.queueItems.value = audioTracks

                    // Records the album as the playback source, using both album identifiers.
                    fragment.playerViewModel.logSourceAnalytics(
                        TrackingSourceType.SOURCE_TYPE_QBZ_ALBUM.value,
                        fragment.albumIdQobuz,
                        fragment.albumId
                    )

                    //start play
                    val trackUUID = mediaItem?.uuid
                    // A null trackUUID, as when no mediaItem is given, leaves the choice of the
                    // first track to the player screen.
                    fragment.findNavController().navigate(
                        R.id.actionToFullScreenPlayerFragment,
                        Bundle().apply {
                            putString("trackUUID", trackUUID)
                            putBoolean("shouldAutoPlay", true)
                            putBoolean("fromLibrary", false)
                            // Checks at runtime which interface ShufflePlayStatus implements to
                            // choose the Bundle method. Parcelable is tried first; if it
                            // implements neither, the key is left out.
                            if (Parcelable::class.java.isAssignableFrom(ShufflePlayStatus::class.java)) {
                                putParcelable("shufflePlayStatus", shufflePlayStatus as Parcelable)
                            } else if (Serializable::class.java.isAssignableFrom(ShufflePlayStatus::class.java)) {
                                putSerializable("shufflePlayStatus", shufflePlayStatus as Serializable)
                            }
                        },
                        null
                    )
                }
            }
        }

        @JvmStatic
        fun showRemoveDownloadDialog(fragment: AlbumFragment) {
            val message = fragment.getString(R.string.remove_download_dialog_message)
            val negativeButton = fragment.getString(R.string.cancel)
            val positiveButton = fragment.getString(R.string.delete)

            val dialog = AlertDialogFragment()
            dialog.arguments = bundleOf(
                "EXTRA_TITLE" to null,
                "EXTRA_MESSAGE" to message,
                "EXTRA_NEGATIVE_TEXT_BUTTON" to negativeButton,
                "EXTRA_POSITIVE_TEXT_BUTTON" to positiveButton
            )
            dialog.listener = DialogActionListener(dialog, fragment)
            // The dialog is shown with the parent fragment manager under a fixed tag, so both
            // dialog helpers share that tag.
            dialog.show(fragment.parentFragmentManager, "AlertDialogFragment")
        }

        @JvmStatic
        fun showDeleteFromDownloadsDialog(fragment: AlbumFragment) {
            val message = fragment.getString(R.string.delete_from_downloads_dialog_message)
            val negativeButton = fragment.getString(R.string.cancel)
            val positiveButton = fragment.getString(R.string.delete)

            val dialog = AlertDialogFragment().apply {
                arguments = bundleOf(
                    "EXTRA_TITLE" to null,
                    "EXTRA_MESSAGE" to message,
                    "EXTRA_NEGATIVE_TEXT_BUTTON" to negativeButton,
                    "EXTRA_POSITIVE_TEXT_BUTTON" to positiveButton
                )
            }

            // The listener is set after the arguments and before show. It gets both the dialog and
            // the fragment so it can act on the choice.
            dialog.listener = AlbumDialogListener(dialog, fragment)
            dialog.show(fragment.parentFragmentManager, "AlertDialogFragment")
        }

        @JvmStatic
        fun showToast(fragment: AlbumFragment, messageResId: Int) {
            // A long toast that uses whatever context the fragment has when it is called.
            Toast.makeText(fragment.context, messageResId, Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Null slug and id values become empty strings for the navigation action, but the artist name
     * is passed through as it is, possibly null.
     */
    fun navigateToArtist(
        artistSlug: String?,
        artistId: String?,
        artistIdQobuz: String?,
        artistName: String?
    ) = findNavController().navigate(
        ActionToArtistFragment(
            artistSlug ?: "",
            artistId ?: "", artistIdQobuz ?: "", artistName
        )
    )

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The menu_more item is always consumed, even when the menu is disabled and nothing is
        // shown.
        if (item.itemId == R.id.menu_more) {
            if (!actionViewModel.isMenuDisabled()) {
                // Built from the current album value. If that value is null, mediaType is null and
                // the sharable and has-artist flags are false; AlbumMenuHandler gets this fragment
                // to run the chosen action.
                showMoreMenu(
                    PlaylistMenuFragment(
                        actionViewModel.isPlayable(albumViewModel.albumLiveData.value),
                        actionViewModel.getLibraryActionState(albumViewModel.albumLiveData.value),
                        (actionViewModel.getDownloadActionState()),
                        albumViewModel.albumLiveData.value?.mediaType,
                        albumViewModel.albumLiveData.value?.isSharable ?: false,
                        albumViewModel.albumLiveData.value?.artist != null,
                        false, true, actionViewModel.isQueueActive(),
                        AlbumMenuHandler(this), NONE_FLAG
                    )
                )
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Mirrors onResume, so the listener is attached only while the fragment is resumed and is
        // never added twice.
        requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayout)!!
            .removeOnLayoutChangeListener(layoutChangeListener)
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayout)!!
            .addOnLayoutChangeListener(layoutChangeListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboard()

        // The safe-args parser runs again for each field. If arguments is null, none of the fields
        // are set.
        arguments?.let { safeArgs ->
            albumId = AlbumFragmentArgs.fromBundle(safeArgs).albumId
            albumIdQobuz = AlbumFragmentArgs.fromBundle(safeArgs).albumIdQobuz
            albumSlug = AlbumFragmentArgs.fromBundle(safeArgs).albumSlug

            requireView().findViewById<TextView>(R.id.albumNameTextView)!!
                .text = AlbumFragmentArgs.fromBundle(safeArgs).albumTitle
            requireView().findViewById<TextView>(R.id.albumArtistTextView)!!
                .text = AlbumFragmentArgs.fromBundle(safeArgs).albumArtistName
            setToolbarTitle(AlbumFragmentArgs.fromBundle(safeArgs).albumTitle)
            loadImage(requireView().findViewById<ImageView>(R.id.albumImageView),
                R.drawable.placeholder_app,
                AlbumFragmentArgs.fromBundle(safeArgs).albumPicture
            )

            inLibrary = AlbumFragmentArgs.fromBundle(safeArgs).fromLibrary

            // Gives the restricted-content view the album slug.
            requireView().findViewById<MusicRestrictedContentView>(R.id.restrictedContentView)!!
                .slug = albumSlug
        }

        // Only ever made visible here, and only when the view model enables the message.
        if (albumViewModel.isRestrictedContentMessageEnabled) {
            requireView().findViewById<ViewGroup>(R.id.restrictedContentView)!!
                .visibility = View.VISIBLE
        }

        // An album opened from the library starts as selected; any other starts in loading until
        // the album data arrives.
        if (inLibrary) {
            requireView().findViewById<AddToLibraryButtonLayout>(R.id.quickAddRemoveToLibraryButton)!!
                .showSelected()
        } else {
            requireView().findViewById<AddToLibraryButtonLayout>(R.id.quickAddRemoveToLibraryButton)!!
                .showLoading()
        }
        if (albumViewModel.isAlbumLibraryEnabled) {
            requireView().findViewById<AddToLibraryButtonLayout>(R.id.quickAddRemoveToLibraryButton)!!
                .visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.quickAddRemoveToLibraryLabel)!!
                .visibility = View.VISIBLE
        }

        // The download button is put into loading whether or not the feature is enabled; only its
        // visibility depends on the flag.
        requireView().findViewById<QUBLoadingButton>(R.id.quickDownloadButton)!!.showLoading()
        if (albumViewModel.isAlbumDownloadEnabled) {
            requireView().findViewById<QUBLoadingButton>(R.id.quickDownloadButton)!!.visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.quickDownloadLabelTextView)!!.visibility =
                View.VISIBLE
        }

        // Each click listener gets the fragment and reaches the view models and companion helpers
        // through it.
        requireView().findViewById<Button>(R.id.albumPlayButton)!!
            .setOnClickListener(PlayClickListener(this))
        requireView().findViewById<Button>(R.id.albumShufflePlayButton)!!
            .setOnClickListener(ShuffleClickListener(this))
        requireView().findViewById<AddToLibraryButtonLayout>(R.id.quickAddRemoveToLibraryButton)!!
            .setOnClickListener(AlbumInfoClickListener(this))
        requireView().findViewById<QUBLoadingButton>(R.id.quickDownloadButton)!!
            .setOnClickListener(AlbumPlayClickListener(this))
        requireView().findViewById<TextView>(R.id.albumArtistTextView)!!
            .setOnClickListener(ArtistInfoClickListener(this))

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.albumRecyclerview)!!
        // The adapter starts empty here; sections are expected to come from the cdTracks observer
        // below.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(context)

        adapter = SectionedRecyclerViewAdapter()
        recyclerView.adapter = adapter

        val appBarLayout = requireView().findViewById<AppBarLayout>(R.id.appBarLayout)!!
        // The cast needs the app bar's parent to be the CoordinatorLayout, or it throws
        // ClassCastException.
        makeAppBarLayoutDraggable(appBarLayout.layoutParams as CoordinatorLayout.LayoutParams)

        val coordinatorLayout =
            requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayout)
        // Passes flings on the coordinator to the track list.
        forwardFlingToRecyclerView(coordinatorLayout, recyclerView)

        // Runs in the view model's scope, so the load survives recreation of the view and ends
        // only when the view model is cleared. It must come after argument parsing because it
        // reads the identifier fields.
        albumViewModel.viewModelScope.launch {
            loadAlbum(
                albumViewModel,
                albumIdQobuz,
                albumId,
                albumSlug,
                inLibrary
            )
        }
        // All observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and added again on the next onViewCreated.
        albumViewModel.albumLiveData.observe(
            viewLifecycleOwner,
            AlbumDtoObserver(this)
        )
        // One observer type serves three string streams and is told apart only by the integer
        // passed to it.
        albumViewModel.coverUrl.observe(viewLifecycleOwner, AlbumObserver<String>(0, this))
        albumViewModel.title.observe(viewLifecycleOwner, AlbumObserver<String>(1, this))
        albumViewModel.artistName.observe(viewLifecycleOwner, AlbumObserver<String>(2, this))
        // Track data goes to AlbumContentObserver; startShufflePlay reads the same value later.
        albumViewModel.cdTracks.observe(viewLifecycleOwner, AlbumContentObserver(this))
        // Download prompt events are handled by ConnectivityErrorObserver.
        actionViewModel.downloadPromptEvents.observe(
            viewLifecycleOwner, ConnectivityErrorObserver(this)
        )
        // Error reporting from albumViewModel is wired up last, after all observers.
        observeErrors(this, albumViewModel)
    }


}
