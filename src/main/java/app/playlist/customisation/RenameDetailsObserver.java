/*
 * Fills the rename form from the loaded playlist details once they arrive. The name field always
 * receives the playlist name, the description field receives only a non-empty description, and the
 * fragment's progress bar is hidden afterwards.
 */
package app.playlist.customisation;

import android.view.View;

import androidx.lifecycle.Observer;

import android.widget.EditText;
import android.widget.ProgressBar;

import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto;
import com.sydarix.qub.toolbox.music.playlist.personal.customisation.RenamePlaylistFragment;


import tv.accedo.ott.flow.tva.quebecor.R;

public final class RenameDetailsObserver implements Observer {
    public final RenamePlaylistFragment fragment;

    public RenameDetailsObserver(RenamePlaylistFragment renamePlaylistFragment) {
        this.fragment = renamePlaylistFragment;
    }

    @Override
    public final void onChanged(Object o) {
        PlaylistDetailsDto playlistDetailsDto = (PlaylistDetailsDto) o;
        boolean z;
        ((EditText) this.fragment.requireView().findViewById(R.id.createPlaylistNameEditText)).setText(playlistDetailsDto.getName());
        // An empty description leaves whatever the description field already holds, for example
        // text typed before the details arrived, instead of clearing it.
        if (playlistDetailsDto.getDescription().length() > 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            ((EditText) this.fragment.requireView().findViewById(R.id.createPlaylistDescriptionEditText)).setText(playlistDetailsDto.getDescription());
        }
        ProgressBar progressBar = (ProgressBar) this.fragment.requireView().findViewById(R.id.progressBar);
        // The bar is hidden even when the description is skipped.
        progressBar.setVisibility(View.GONE);
    }
}
