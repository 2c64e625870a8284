/*
 * Starts a rename when the save button is clicked. It shows the progress bar, reads the current
 * name and description text, and passes both to the view model's renamePlaylist.
 * RenameSuccessObserver hides the bar once a result comes back.
 */
package app.playlist.customisation;

import androidx.lifecycle.ViewModelKt;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.sydarix.qub.toolbox.music.playlist.personal.customisation.RenamePlaylistFragment;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class SaveClickListener implements View.OnClickListener {
    public final RenamePlaylistFragment fragment;

    public SaveClickListener(RenamePlaylistFragment renamePlaylistFragment) {
        this.fragment = renamePlaylistFragment;
    }

    @Override
    public final void onClick(View view) {
        ProgressBar progressBar = (ProgressBar) this.fragment.requireView().findViewById(R.id.progressBar);
        // This listener never hides the bar again.
        progressBar.setVisibility(View.VISIBLE);
        CustomizePlaylistViewModel viewModel = this.fragment.getViewModel();
        EditText editText = (EditText) this.fragment.requireView().findViewById(R.id.createPlaylistNameEditText);
        // Both texts are passed exactly as typed: nothing is trimmed here, and an empty name is
        // not checked at this point.
        String name = editText.getText().toString();
        EditText editText2 = (EditText) this.fragment.requireView().findViewById(R.id.createPlaylistDescriptionEditText);
        // runs the rename in the view model's coroutine scope
        viewModel.renamePlaylist(name, editText2.getText().toString());
    }
}
