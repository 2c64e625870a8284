/*
 * Lists playlists in a two-column grid under the add-to-playlist title. onViewCreated attaches the
 * adapter and the create-button listener, observes the playlists LiveData through
 * PlaylistsObserver, then launches a fetch coroutine. Both view models come lazily from the
 * providers, and the tracksIds argument is read on first access. After layout, the list's top
 * padding is sized from the create button.
 */
package com.sydarix.qub.toolbox.music.playlist

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.mapper.hideKeyboard
import app.main.ToolbarFragment
import app.playlist.viewmodel.CreatePlaylistClickListener
import app.playlist.viewmodel.FetchPlaylistsListCoroutine
import app.playlist.viewmodel.PlaylistClickCallbackImpl
import app.playlist.viewmodel.PlaylistsAdapter
import app.playlist.viewmodel.PlaylistsFragmentArgs
import app.playlist.viewmodel.PlaylistsObserver
import app.playlist.viewmodel.PlaylistsViewModel
import app.playlist.addtracks.AddTracksViewModel
import com.sydarix.qub.toolbox.music.track.TracksListModel
import kotlinx.coroutines.launch
import tv.accedo.ott.flow.tva.quebecor.R
import java.io.Serializable

class PlaylistsFragment: ToolbarFragment() {

    /**
     * Lazy, so the Koin lookup runs on first use in onViewCreated; the instance lives in the
     * fragment's ViewModelStore and outlives view recreation.
     */
    private val viewModel: PlaylistsViewModel by lazy {
        PlaylistViewModelProvider(this)()
    }

    val repository: AddTracksViewModel by lazy {
        PlaylistRepositoryProvider(this)()
    }

    /**
     * Null when the fragment has no arguments or no tracksIds entry; otherwise the bundled value
     * is read once and cached.
     */
    val tracksModel: TracksListModel? by lazy {
        arguments?.let { safeArguments ->
            safeArguments.classLoader = PlaylistsFragmentArgs::class.java.classLoader
            if (safeArguments.containsKey("tracksIds")) {
                // A runtime reflection check: a type implementing neither Parcelable nor
                // Serializable cannot sit in a bundle, so first access throws
                // UnsupportedOperationException.
                if (!Parcelable::class.java.isAssignableFrom(TracksListModel::class.java) &&
                    !Serializable::class.java.isAssignableFrom(TracksListModel::class.java)
                ) {
                    throw UnsupportedOperationException(
                        TracksListModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A stored null stays null; a value of another type throws ClassCastException on
                // first access.
                safeArguments.get("tracksIds") as TracksListModel?
            } else {
                null
            }
        }
    }

    /**
     * Built once with an empty list at construction, then re-attached to each new RecyclerView in
     * onViewCreated.
     */
    var adapter = PlaylistsAdapter(emptyList(), PlaylistClickCallbackImpl(this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_playlists, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboard()

        val layoutManager = GridLayoutManager(activity, 2)
        requireView().findViewById<RecyclerView>(R.id.playListsRecyclerView)!!.adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.playListsRecyclerView)!!.layoutManager = layoutManager
        requireView().findViewById<Button>(R.id.createPlaylistButton)!!.setOnClickListener(CreatePlaylistClickListener(this))

        setToolbarTitle(getString(R.string.add_to_playlist))

        // Bound to viewLifecycleOwner, so the observer detaches in onDestroyView and a recreated
        // view does not stack a second one; it is registered before the fetch starts.
        viewModel.playlists.observe(viewLifecycleOwner, PlaylistsObserver(this))
        // Runs in viewModelScope, so the fetch survives view destruction and is cancelled only
        // when the view model is cleared; each onViewCreated starts another fetch.
        viewModel.viewModelScope.launch { FetchPlaylistsListCoroutine(viewModel)() }

        // Keeps the list clear of the create-playlist button once the container has been laid out
        if (view.isLaidOut && !view.isLayoutRequested) {
            // Example: a 48 px button with 8 px top and 16 px bottom margins gives 72 px top
            // padding; margins count as 0 without MarginLayoutParams, and bottom padding is the
            // spacing dimension truncated, or 0 without an activity.
            requireView().findViewById<RecyclerView>(R.id.playListsRecyclerView)!!.setPadding(
                0,
                requireView().findViewById<Button>(R.id.createPlaylistButton)!!.height + ((requireView().findViewById<Button>(R.id.createPlaylistButton)!!.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) + ((requireView().findViewById<Button>(R.id.createPlaylistButton)!!.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0),
                0,
                activity?.resources?.getDimension(R.dimen.spacing)?.toInt() ?: 0
            )
        } else {
            // Before the first layout the button height is still 0, so the padding is computed in
            // the next layout pass instead.
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first, so the padding is set once rather than on every later layout
                    // change.
                    view.removeOnLayoutChangeListener(this)
                    requireView().findViewById<RecyclerView>(R.id.playListsRecyclerView)!!.setPadding(
                        0,
                        requireView().findViewById<Button>(R.id.createPlaylistButton)!!.height + ((requireView().findViewById<Button>(R.id.createPlaylistButton)!!.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) + ((requireView().findViewById<Button>(R.id.createPlaylistButton)!!.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0),
                        0,
                        activity?.resources?.getDimension(R.dimen.spacing)?.toInt() ?: 0
                    )
                }
            })
        }
    }

    companion object {
        const val DEFAULT_ITEM_INDEX = 0
    }
}
