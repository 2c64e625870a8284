/*
 * On a click, navigates from the playlists fragment to the create-playlist destination and passes
 * along the fragment's current tracks model. The model goes into the bundle under tracksList as
 * either a Parcelable or a Serializable, whichever TracksListModel implements; if it implements
 * neither, the key is left out. navigateToCreateButton is always sent as false, and no navigation
 * options are given.
 */
package app.playlist.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.sydarix.qub.toolbox.music.playlist.PlaylistsFragment;
import com.sydarix.qub.toolbox.music.track.TracksListModel;

import java.io.Serializable;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class CreatePlaylistClickListener implements View.OnClickListener {
    public final PlaylistsFragment fragment;

    public CreatePlaylistClickListener(PlaylistsFragment playlistsFragment) {
        this.fragment = playlistsFragment;
    }

    @Override
    public final void onClick(View view) {
        PlaylistsFragment playlistsFragment = this.fragment;
        TracksListModel tracksListModel = playlistsFragment.getTracksModel();
        Intrinsics.checkNotNullParameter(playlistsFragment, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(playlistsFragment);
        Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
        Bundle bundle = new Bundle();
        // Parcelable is checked first, so a type that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable.class.isAssignableFrom(TracksListModel.class)) {
            bundle.putParcelable("tracksList", (Parcelable) (Object) tracksListModel);
        } else if (Serializable.class.isAssignableFrom(TracksListModel.class)) {
            bundle.putSerializable("tracksList", tracksListModel);
        }
        bundle.putBoolean("navigateToCreateButton", false);
        navController.navigate(R.id.actionToCreatePlaylistFragment, bundle, null);
    }
}
