package app.playlist.details

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.sydarix.qub.common.media.dto.AudioTrackDto
import app.main.UiExtensionsKt.makeAppBarLayoutDraggable
import app.main.UiExtensionsKt.preventHeaderScrollUpWhenRecyclerViewAllVisible
import app.main.UiExtensionsKt.forceToolbarWrapContent
import app.mapper.observeOnce
import app.playlist.adapter.PlaylistTracksAdapter
import app.playlist.adapter.PlaylistFooterSection
import app.ui.touch.LockedAppBarBehavior
import tv.accedo.ott.flow.tva.quebecor.R

/**
 * Rebuilds the header, track list and observer wiring on every track-list change. For the header,
 * null and empty both count as an empty playlist.
 */
class PlaylistTracksObserver(private val fragment: PlaylistDetailsFragment) : Observer<List<AudioTrackDto>?> {

    override fun onChanged(t: List<AudioTrackDto>?) {

        fragment.requireView().findViewById<CollapsingToolbarLayout>(R.id.toolbarLayout)!!.minimumHeight=0

        // Rebuilds the options menu so its items match the new track list.
        fragment.activity?.invalidateOptionsMenu()

        if (t.isNullOrEmpty()) {
            fragment.requireView().findViewById<Button>(R.id.headerPlayButton)!!.visibility = View.GONE
            fragment.requireView().findViewById<Button>(R.id.headerShufflePlayButton)!!.visibility = View.GONE
            fragment.requireView().findViewById<TextView>(R.id.headerEmptyPlaylistLabel)!!.visibility =
                View.VISIBLE
            fragment.requireView().findViewById<Button>(R.id.headerSearchSongsButton)!!.visibility = View.VISIBLE
            fragment.requireView().findViewById<LinearLayout>(R.id.detailsHeaderDownloadContainer)!!.visibility =
                View.GONE
        } else {
            fragment.requireView().findViewById<Button>(R.id.headerPlayButton)!!.visibility = View.VISIBLE
            fragment.requireView().findViewById<Button>(R.id.headerShufflePlayButton)!!.visibility = View.VISIBLE
            fragment.requireView().findViewById<TextView>(R.id.headerEmptyPlaylistLabel)!!.visibility =
                View.GONE
            fragment.requireView().findViewById<Button>(R.id.headerSearchSongsButton)!!.visibility = View.GONE
            // With the flag off, the container keeps whatever visibility it already had.
            if (fragment.viewModel.downloadFlagEnabled)
                fragment.requireView().findViewById<LinearLayout>(R.id.detailsHeaderDownloadContainer)!!.visibility = View.VISIBLE
        }

        // A null list leaves the current sections in place. Otherwise the track section becomes
        // section 0, which DownloadStateObserver3 relies on.
        t?.let {
            fragment.playlistSectionAdapter.removeAllSections()
            val adapter = PlaylistTracksAdapter(it, fragment.playlistSectionAdapter, TrackClickListener(fragment),
                    TrackSelectionListener(fragment), fragment.viewModel.trackFlagEnabled)
            fragment.playlistSectionAdapter.addSection(adapter)
            fragment.playlistSectionAdapter.notifyDataSetChanged()
        }

        // A footer is shown when at least one track can't be streamed
        val unstreamable = fragment.viewModel.playlistLiveData.value?.tracks?.any { audio -> !audio.streamable }
        // The footer is added after the track section so it stays last. A missing playlist or
        // track list adds nothing.
        unstreamable?.let {
            if (unstreamable)
                fragment.playlistSectionAdapter.addSection(PlaylistFooterSection(fragment.context, true))
        }

        // These registrations run on every list change and are bound to the view lifecycle, so
        // they end with the view.
        fragment.libraryViewModel.trackDeletingStates.observe(fragment.viewLifecycleOwner, TrackDownloadStateObserver(fragment))

        fragment.libraryViewModel.isInLibrary.observeOnce(fragment.viewLifecycleOwner, LibraryButtonObserver(fragment))

        fragment.libraryViewModel.contentDownloadingStates.observe(fragment.viewLifecycleOwner, DownloadStateObserver<Any>(fragment))
        fragment.libraryViewModel.deletingStates.observe(fragment.viewLifecycleOwner, DownloadStateObserver2(fragment))
        fragment.libraryViewModel.downloadStatuses.observe(fragment.viewLifecycleOwner, TrackMapObserver(fragment))
        fragment.libraryViewModel.libraryStates.observe(fragment.viewLifecycleOwner, LibraryStateObserver<Any>(fragment))
        fragment.libraryViewModel.connectivityPromptEvents.observe(fragment.viewLifecycleOwner, ConfirmedActionObserver(fragment))
        fragment.libraryViewModel.trackDownloadingStates.observe(fragment.viewLifecycleOwner, DownloadStateObserver3(fragment))
        fragment.libraryViewModel.addToQueueResults.observe(fragment.viewLifecycleOwner, AddPlaylistToQueueObserver(fragment))
        fragment.libraryViewModel.addNextResults.observe(fragment.viewLifecycleOwner, AddTrackToQueueObserver(fragment))

        if (t!!.isEmpty()) {
            // The app bar can't be dragged while the playlist is empty
            val layoutParams = fragment.requireView().findViewById<AppBarLayout>(R.id.appBarLayout)!!.layoutParams as CoordinatorLayout.LayoutParams
            val lockedDrag = AppBarLayout.Behavior()
            lockedDrag.setDragCallback(LockedAppBarBehavior())
            layoutParams.behavior = lockedDrag
        } else {
            val layoutParams = fragment.requireView().findViewById<AppBarLayout>(R.id.appBarLayout)!!.layoutParams as CoordinatorLayout.LayoutParams
            // A non-empty list makes the app bar draggable again.
            makeAppBarLayoutDraggable(layoutParams)

            val coordinatorLayout =
                fragment.requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayout)!!
            // Header measurements need a completed layout. Before that, the work is deferred to a
            // layout-change listener.
            if (coordinatorLayout.isLaidOut && !coordinatorLayout.isLayoutRequested) {
                val appBarLayout = fragment.requireView().findViewById<CollapsingToolbarLayout>(R.id.toolbarLayout)!!
                val recyclerView =
                    fragment.requireView().findViewById<RecyclerView>(R.id.playListRecyclerView)!!

                // The recycler's height is only meaningful once layout has finished, which the
                // check above ensures.
                preventHeaderScrollUpWhenRecyclerViewAllVisible(
                    coordinatorLayout, appBarLayout, recyclerView.height
                )

                forceToolbarWrapContent(appBarLayout)
            } else {
                coordinatorLayout.addOnLayoutChangeListener(LayoutChangeListener(fragment))
            }
        }
    }
}
