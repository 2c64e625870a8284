/*
 * Pushes each new list of playlists into the fragment's adapter and redraws every row. A null list
 * is ignored, which leaves the current rows in place. A non-null list replaces the adapter's list
 * by reference, not by copy.
 */
package app.playlist.viewmodel;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.sydarix.qub.toolbox.music.playlist.PlaylistsFragment;

import java.util.List;
import java.util.Objects;


public final class PlaylistsObserver implements Observer {
    public final PlaylistsFragment fragment;

    public PlaylistsObserver(PlaylistsFragment playlistsFragment) {
        this.fragment = playlistsFragment;
    }

    @Override
    public void onChanged(Object obj) {
        List list = (List) obj;
        if (list != null) {
            PlaylistsAdapter playlistsAdapter = this.fragment.getAdapter();
            // A null adapter fails here with a NullPointerException.
            Objects.requireNonNull(playlistsAdapter);
            Intrinsics.checkNotNullParameter(list, "playlists");
            playlistsAdapter.playlists = list;
            playlistsAdapter.notifyDataSetChanged();
        }
    }
}
