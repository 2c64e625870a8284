/*
 * Reacts to the outcome of playlist creation. The keyboard is hidden first. A non-null result pops
 * this screen, then navigates up one more level unless the flag says to stay by the create button,
 * and then shows a success snackbar. A null result shows a generic error snackbar instead.
 */
package app.playlist.creation;

import androidx.lifecycle.Observer;


import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.sydarix.qub.common.media.dto.playlist.CreatedPlaylistDto;
import com.sydarix.qub.toolbox.music.playlist.personal.creation.CreatePlaylistFragment;
import com.sydarix.qub.toolbox.music.track.TracksListModel;

import app.main.ToolbarFragment;
import app.mapper.ContentMappersKt;



import tv.accedo.ott.flow.tva.quebecor.R;

public final class PlaylistCreatedObserver implements Observer {

    public final CreatePlaylistFragment fragment;

    public PlaylistCreatedObserver(CreatePlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        CreatedPlaylistDto it = (CreatedPlaylistDto) value;
        ContentMappersKt.hideKeyboard(fragment);
        if (it != null) {
            NavHostFragment.findNavController(this.fragment).popBackStack();
            CreatePlaylistFragment fragment = this.fragment;
            // navigateUp runs only when the flag is off, after popBackStack has already removed
            // this screen, so it leaves one level further back.
            if (!fragment.getNavigateToCreateButton()) {
                NavController navController = NavHostFragment.findNavController(fragment);
                // Navigate up: with a single destination on the back stack, restart the task from the parent graph
                navController.navigateUp();
            }
            fragment = this.fragment;
            // A null track list means the playlist was created with an empty track list, so the
            // plain "created" message is shown. Otherwise the tracks were added, and the
            // add-content success message is shown.
            int message = fragment.getTracksList() == null ? R.string.playlist_created : R.string.add_content_success;
            fragment.showSnackbar(message);
        } else {
            // A null result is treated as a failed creation, and the screen stays where it is.
            this.fragment.showErrorSnackbar(R.string.snackbar_generic_error);
        }
    }
}
