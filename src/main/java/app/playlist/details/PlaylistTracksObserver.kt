/*
 * Rebuilds the playlist details screen each time the observed track list changes. It toggles
 * header controls between the empty and non-empty layouts, replaces the adapter sections with a
 * new track section plus an optional footer, re-registers the library observers, and sets how the
 * app bar may be dragged. Observers attached through wire are recorded in unwire, and each change
 * removes the previous set before adding new ones, so updates don't stack duplicate observers.
 * Layout work that needs measured sizes runs at once if the coordinator is already laid out, or
 * else is left to LayoutChangeListener.
 */
package app.playlist.details

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LiveData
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

class PlaylistTracksObserver(private val fragment: PlaylistDetailsFragment) : Observer<List<AudioTrackDto>?> {

    // Removes the observers the previous change registered; other observers of the same owner stay.
    private val unwire = mutableListOf<() -> Unit>()

    /**
     * Observes with the fragment's view lifecycle owner and records a removal that captures this
     * exact observer instance, so that same instance is removed later.
     */
    private fun <T> wire(data: LiveData<T>, observer: Observer<in T>) {
        data.observe(fragment.viewLifecycleOwner, observer)
        unwire.add { data.removeObserver(observer) }
    }

    override fun onChanged(t: List<AudioTrackDto>?) {

        fragment.requireView().findViewById<CollapsingToolbarLayout>(R.id.toolbarLayout)!!.minimumHeight=0

        // Asks the activity to rebuild its options menu so the menu can reflect the new track
        // list.
        fragment.activity?.invalidateOptionsMenu()

        // Null and empty lists are treated alike: play and shuffle hide, the empty label and
        // search button show, and the download container hides.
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
            // When the download flag is off, the container's visibility is left as it was rather
            // than hidden.
            if (fragment.viewModel.downloadFlagEnabled)
                fragment.requireView().findViewById<LinearLayout>(R.id.detailsHeaderDownloadContainer)!!.visibility = View.VISIBLE
        }

        // A null list leaves the current sections in place. Otherwise the track section becomes
        // section 0, which TrackDownloadingStateObserver relies on.
        t?.let {
            fragment.playlistSectionAdapter.removeAllSections()
            val adapter = PlaylistTracksAdapter(it, fragment.playlistSectionAdapter, TrackClickListener(fragment),
                    TrackSelectionListener(fragment), fragment.viewModel.trackFlagEnabled)
            fragment.playlistSectionAdapter.addSection(adapter)
            fragment.playlistSectionAdapter.notifyDataSetChanged()
        }

        // A footer is shown when at least one track can't be streamed
        val unstreamable = fragment.viewModel.playlistLiveData.value?.tracks?.any { audio -> !audio.streamable }
        unstreamable?.let {
            if (unstreamable)
                fragment.playlistSectionAdapter.addSection(PlaylistFooterSection(fragment.context, true))
        }

        // Observers wired by the previous change are removed before new ones are added, so each
        // LiveData holds only one observer from this class at a time.
        unwire.forEach { it() }
        unwire.clear()
        wire(fragment.libraryViewModel.trackDeletingStates, TrackDownloadStateObserver(fragment))

        // isInLibrary is observed through observeOnce and is not recorded in unwire, so every
        // change adds a new one-shot observer.
        fragment.libraryViewModel.isInLibrary.observeOnce(fragment.viewLifecycleOwner, LibraryButtonObserver(fragment))

        wire(fragment.libraryViewModel.contentDownloadingStates, DownloadStateObserver<Any>(fragment))
        wire(fragment.libraryViewModel.deletingStates, DeletingStateObserver(fragment))
        wire(fragment.libraryViewModel.downloadStatuses, TrackMapObserver(fragment))
        wire(fragment.libraryViewModel.libraryStates, LibraryStateObserver<Any>(fragment))
        wire(fragment.libraryViewModel.connectivityPromptEvents, ConfirmedActionObserver(fragment))
        wire(fragment.libraryViewModel.trackDownloadingStates, TrackDownloadingStateObserver(fragment))
        wire(fragment.libraryViewModel.addToQueueResults, AddPlaylistToQueueObserver(fragment))
        wire(fragment.libraryViewModel.addNextResults, AddTrackToQueueObserver(fragment))

        if (t.isNullOrEmpty()) {
            // The app bar can't be dragged while the playlist is empty
            val layoutParams = fragment.requireView().findViewById<AppBarLayout>(R.id.appBarLayout)!!.layoutParams as CoordinatorLayout.LayoutParams
            // A new Behavior with LockedAppBarBehavior as its drag callback replaces the app bar's
            // current behavior.
            val lockedDrag = AppBarLayout.Behavior()
            lockedDrag.setDragCallback(LockedAppBarBehavior())
            layoutParams.behavior = lockedDrag
        } else {
            val layoutParams = fragment.requireView().findViewById<AppBarLayout>(R.id.appBarLayout)!!.layoutParams as CoordinatorLayout.LayoutParams
            makeAppBarLayoutDraggable(layoutParams)

            val coordinatorLayout =
                fragment.requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayout)!!
            // The header limits need measured sizes, so they are applied now only when the
            // coordinator is laid out with no pending layout request. They use the recycler view's
            // current height.
            if (coordinatorLayout.isLaidOut && !coordinatorLayout.isLayoutRequested) {
                val appBarLayout = fragment.requireView().findViewById<CollapsingToolbarLayout>(R.id.toolbarLayout)!!
                val recyclerView =
                    fragment.requireView().findViewById<RecyclerView>(R.id.playListRecyclerView)!!

                preventHeaderScrollUpWhenRecyclerViewAllVisible(
                    coordinatorLayout, appBarLayout, recyclerView.height
                )

                forceToolbarWrapContent(appBarLayout)
            } else {
                // Otherwise this work is left to a LayoutChangeListener added to the coordinator
                // on each such call.
                coordinatorLayout.addOnLayoutChangeListener(LayoutChangeListener(fragment))
            }
        }
    }
}
