/*
 * Screen for renaming a playlist that reuses the create-playlist layout. The create button is
 * relabelled as edit and the create title text is hidden. onViewCreated copies the id, title and
 * description from the arguments, pre-fills the fields, attaches counters and the cancel and save
 * listeners, and subscribes to the view model's details and update LiveData. It then shows the
 * progress bar and launches fetchPlaylist for the id.
 */
package com.sydarix.qub.toolbox.music.playlist.personal.customisation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.mapper.observeErrors
import app.playlist.customisation.BackClickListener
import app.playlist.customisation.CustomizePlaylistFragment2
import app.playlist.customisation.CustomizePlaylistViewModel
import app.playlist.customisation.DescriptionCounterWatcher
import app.playlist.customisation.RenameDetailsObserver
import app.playlist.customisation.RenamePlaylistFragmentArgs
import app.playlist.customisation.RenameSuccessObserver
import app.playlist.customisation.SaveClickListener
import app.playlist.customisation.TitleCounterWatcher
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.accedo.ott.flow.tva.quebecor.R

class RenamePlaylistFragment : CustomizePlaylistFragment2() {
    companion object{
        const val DEFAULT_INT = 0
    }
    val viewModel : CustomizePlaylistViewModel by viewModel()
    /**
     * These three fields stay null when the fragment has no arguments.
     */
    var playlistId = null as String?
    var playlistName = null as String?
    var playlistDescription = null as String?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This is the same layout as CreatePlaylistFragment; onViewCreated changes the button text
        // and the title visibility.
        return inflater.inflate(R.layout.fragment_create_playlist,container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            val args = RenamePlaylistFragmentArgs.fromBundle(it)
            playlistId  = args.idQobuz
            playlistName = args.playlistTitle
            playlistDescription = args.playlistDescription
        }
        requireView().findViewById<Button>(R.id.createButton)!!.text = getString(R.string.edit)
        requireView().findViewById<TextView>(R.id.createPlaylistTitleTextView)!!.visibility = View.GONE
        setToolbarTitle(getString(R.string.rename_playlist))
        getToolbar()?.setHomeAsUpIndicator(R.drawable.ic_union)
        // A null title leaves the name field at its layout default.
        playlistName?.let {
            requireView().findViewById<EditText>(R.id.createPlaylistNameEditText)!!.setText(it)
        }
        // Both null and empty descriptions skip setText, so the field keeps its layout default.
        if(playlistDescription?.isNotEmpty() == true){
            requireView().findViewById<EditText>(R.id.createPlaylistDescriptionEditText)!!.setText(playlistDescription)
        }
        // The watchers are added after the fields are pre-filled, so the setText calls above do
        // not trigger them.
        requireView().findViewById<EditText>(R.id.createPlaylistNameEditText)!!.addTextChangedListener(
            TitleCounterWatcher(this))
        requireView().findViewById<EditText>(R.id.createPlaylistDescriptionEditText)!!
            .addTextChangedListener(DescriptionCounterWatcher(this))
        requireView().findViewById<Button>(R.id.cancelButton)!!.setOnClickListener(
            BackClickListener(this))
        // Because the watchers missed the pre-fill, the button state is computed here by hand. An
        // empty or missing title disables it; a title such as "Road" enables it.
        requireView().findViewById<Button>(R.id.createButton)!!.isEnabled = requireView().findViewById<EditText>(R.id.createPlaylistNameEditText)!!.text.toString().isNotEmpty()
        requireView().findViewById<Button>(R.id.createButton)!!.setOnClickListener(
            SaveClickListener(this))
        viewModel.playlistDetails.observe(viewLifecycleOwner, RenameDetailsObserver(this))
        viewModel.playlistUpdated.observe(viewLifecycleOwner, RenameSuccessObserver(this))

        val progressBar = requireView().findViewById<ProgressBar>(R.id.progressBar)!!
        // The progress bar is made visible before the fetch starts, and nothing in this method
        // hides it.
        progressBar.visibility = View.VISIBLE
        viewModel.viewModelScope.launch{
            // The fetch uses playlistId even when it is null, as happens without arguments.
            viewModel.fetchPlaylist(playlistId)
        }
        observeErrors(this, viewModel)
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }


}
