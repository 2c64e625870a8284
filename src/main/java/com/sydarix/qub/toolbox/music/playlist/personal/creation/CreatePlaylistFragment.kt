/*
 * Screen for creating a new playlist. onCreateView inflates the create layout. onViewCreated then
 * reads the navigation arguments, attaches counter watchers to the name and description fields,
 * and wires the create and cancel buttons to listener objects that receive this fragment. It also
 * subscribes this fragment to the view model's created-playlist and version-status LiveData. The
 * track list passed in the arguments is parsed only when tracksList is first read.
 */
package com.sydarix.qub.toolbox.music.playlist.personal.creation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import app.playlist.creation.BackClickListener
import app.playlist.creation.CreateClickListener
import app.playlist.creation.CreatePlaylistFragmentArgs
import app.playlist.creation.CreatePlaylistViewModel
import app.playlist.creation.MessageObserver
import app.playlist.creation.PlaylistCreatedObserver
import app.playlist.customisation.CustomizePlaylistFragment2
import app.playlist.customisation.DescriptionCounterWatcher
import app.playlist.customisation.TitleCounterWatcher
import com.sydarix.qub.toolbox.music.track.TracksListModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.accedo.ott.flow.tva.quebecor.R

class CreatePlaylistFragment : CustomizePlaylistFragment2() {

    /**
     * Stays false when the fragment has no arguments; otherwise onViewCreated copies it from the
     * navigation args.
     */
    var navigateToCreateButton = false
    companion object{
        const val DEFAULT_INT = 0
    }

    val viewModel: CreatePlaylistViewModel by viewModel()
    /**
     * Parsed from the arguments bundle on first access rather than in onViewCreated; it is null
     * when there are no arguments.
     */
    val tracksList : TracksListModel? by lazy {
        arguments?.let { safeArguments ->
            CreatePlaylistFragmentArgs.fromBundle(safeArguments).tracksList
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_create_playlist,container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            val args = CreatePlaylistFragmentArgs.fromBundle(it)
            navigateToCreateButton = args.navigateToCreateButton
        }
        setToolbarTitle(getString(R.string.create_playlist))
        // The title and description watchers each receive this fragment, so they act on the
        // fragment rather than on the EditText alone.
        requireView().findViewById<EditText>(R.id.createPlaylistNameEditText)!!.addTextChangedListener(TitleCounterWatcher(this))
        requireView().findViewById<EditText>(R.id.createPlaylistDescriptionEditText)!!.addTextChangedListener(DescriptionCounterWatcher(this))
        requireView().findViewById<Button>(R.id.createButton)!!.setOnClickListener(CreateClickListener(this))
        requireView().findViewById<Button>(R.id.cancelButton)!!.setOnClickListener(BackClickListener(this))
        // Both observers are bound to viewLifecycleOwner, so they stop with the view and are
        // registered again each time the view is recreated.
        viewModel.createdPlaylistLiveData.observe(viewLifecycleOwner, PlaylistCreatedObserver(this))
        viewModel.versionStatusLiveData.observe(viewLifecycleOwner, MessageObserver(this))

    }

    override fun onDestroyView() {

        super.onDestroyView()
    }
}
