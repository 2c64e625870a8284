/*
 * Screen for customizing an existing playlist's tracks. onViewCreated reads the playlist id and
 * starts fetchPlaylist. It then builds a RecyclerView whose DraggableTracksAdapter and
 * SwipeToDeleteCallback-based ItemTouchHelper reference each other, so rows can be swiped or
 * dragged. Confirming through the OK menu item sends either the removed track ids or the whole
 * current list to the view model. The home button opens a confirmation dialog instead of leaving
 * the screen. draggableTracksAdapter is lateinit and assigned only in onViewCreated, so menu
 * handling needs the view to exist first.
 */
package com.sydarix.qub.toolbox.music.playlist.personal.customisation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.main.AlertDialogFragment
import app.main.ToolbarFragment
import app.mapper.observeErrors
import app.playlist.customisation.CustomizePlaylistFragmentArgs
import app.playlist.customisation.CustomizePlaylistViewModel
import app.playlist.customisation.CustomizeSuccessObserver
import app.playlist.customisation.DialogDismissListener
import app.playlist.customisation.DraggableTracksAdapter
import app.playlist.customisation.PlaylistTracksObserver
import app.playlist.customisation.SwipeToDeleteCallback
import com.sydarix.qub.common.media.dto.AudioTrackDto
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.accedo.ott.flow.tva.quebecor.R

class CustomizePlaylistFragment : ToolbarFragment() {

    companion object{
        const val DEFAULT_INT = 0
    }

    val viewModel : CustomizePlaylistViewModel by viewModel()
    /**
     * Stays null when no arguments are present, and it is passed to fetchPlaylist as is.
     */
    var playlistId = null as String?
    lateinit var draggableTracksAdapter: DraggableTracksAdapter

    /**
     * Inflates the menu that provides menu_ok, which onOptionsItemSelected handles.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_ok, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_customize_playlist,container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

     override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_ok -> {
                val tracks = draggableTracksAdapter.tracks
                // When the adapter is empty, the contains check below is always false, so every
                // original track is collected. Example: originals A, B and C with B lacking
                // trackIdInPlaylist give ids [A, C].
                if(tracks.isEmpty()){
                    // No tracks left: remove every original track by its id in the playlist
                    val toRemove = mutableListOf<AudioTrackDto>()
                    draggableTracksAdapter.originalTracks.forEach { playlistTrack ->
                        if(draggableTracksAdapter.tracks.contains(playlistTrack).not()){
                            toRemove.add(playlistTrack)
                        }
                    }
                    // mapNotNull drops tracks that have no trackIdInPlaylist, so those are not
                    // sent for removal.
                    val tracksToBeDeleted = toRemove.mapNotNull { playlistTrack ->
                        return@mapNotNull playlistTrack.trackIdInPlaylist
                    }
                    // No coroutine is launched when there is nothing to delete, for example when
                    // the original list was also empty.
                    if(tracksToBeDeleted.isNotEmpty()){
                        // The coroutine runs in viewModelScope, so it is tied to the view model
                        // rather than to this view.
                        viewModel.viewModelScope.launch {
                            viewModel.removeTracks(tracksToBeDeleted)
                        }
                    }
                } else{
                    // A non-empty list is sent whole, in the adapter's current order after drags
                    // and swipes.
                    viewModel.viewModelScope.launch {
                        viewModel.updateTracks(tracks)
                    }
                }
                // Returning true marks the menu event as consumed.
                true
            }
            // This is the up button, whose icon onViewCreated replaces with ic_union; pressing it
            // shows a confirmation dialog rather than navigating directly.
            android.R.id.home -> {
                val message = getString(R.string.customization_wont_be_saved)
                val negativeTextButton = getString(R.string.cancel)
                val positiveTextButton = getString(R.string.contiue_dialog)
                val title = getString(R.string.cancel_customization)
                val dialogFragment = AlertDialogFragment()
                dialogFragment.apply {
                    // The title and message go in through bundleOf, and both button labels are
                    // added to the same Bundle with putString.
                    arguments = bundleOf(
                        "EXTRA_TITLE" to title,
                        "EXTRA_MESSAGE" to message,
                    ).apply {
                        putString("EXTRA_NEGATIVE_TEXT_BUTTON", negativeTextButton)
                        putString("EXTRA_POSITIVE_TEXT_BUTTON", positiveTextButton)
                    }
                    // Inside apply, this refers to the dialog, so the listener gets both the
                    // dialog and this fragment.
                    listener = DialogDismissListener(this, this@CustomizePlaylistFragment)
                }
                dialogFragment.show(parentFragmentManager, "AlertDialogFragment")
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            val args  = CustomizePlaylistFragmentArgs.fromBundle(it)
            playlistId  = args.idQobuz
        }
        // Observers on viewLifecycleOwner receive values only once the view lifecycle is started,
        // after onViewCreated returns. So draggableTracksAdapter is already assigned when this
        // observer first runs.
        viewModel.playlistDetails.observe(viewLifecycleOwner,PlaylistTracksObserver(this))
        viewModel.viewModelScope.launch{
            viewModel.fetchPlaylist(playlistId)
        }
        setToolbarTitle(getString(R.string.customize_playlist_title))
        getToolbar()?.setHomeAsUpIndicator(R.drawable.ic_union)

        // The !! makes a missing RecyclerView id in the layout fail immediately.
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.customizePlaylistRecyclerview)!!
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(context)
        draggableTracksAdapter = DraggableTracksAdapter()
        val swipeToDeleteCallback = SwipeToDeleteCallback(context, draggableTracksAdapter)
        val touchHelper = ItemTouchHelper(swipeToDeleteCallback)

        // The callback holds the adapter and the adapter holds the helper, so swipe and drag
        // events reach the same track list.
        draggableTracksAdapter.touchHelper = touchHelper
        touchHelper.attachToRecyclerView(recyclerView)
        recyclerView.adapter = draggableTracksAdapter

        viewModel.playlistUpdated.observe(viewLifecycleOwner,CustomizeSuccessObserver(
           this
        ))
        // Errors from the view model are handled by the shared observeErrors helper for this
        // fragment.
        observeErrors(this, viewModel)
    }
}
