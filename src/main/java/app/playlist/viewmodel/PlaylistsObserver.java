package app.playlist.viewmodel;

import com.sydarix.qub.toolbox.music.playlist.PlaylistsFragment;

import java.util.List;
import java.util.Objects;

import o0.o.d0;

/**
 * Pushes each non-null playlist list into the fragment's adapter. A null value leaves the current
 * rows unchanged.
 */
public final class PlaylistsObserver<T> implements d0 {
    public final PlaylistsFragment fragment;

    public PlaylistsObserver(PlaylistsFragment playlistsFragment) {
        this.fragment = playlistsFragment;
    }

    @Override
    public void a(Object obj) {
        List list = (List) obj;
        if (list != null) {
            PlaylistsAdapter playlistsAdapter = this.fragment.adapter;
            Objects.requireNonNull(playlistsAdapter);
            w.w.c.i.f(list, "playlists");
            playlistsAdapter.playlists = list;
            // Rebinds every row, because the list is swapped without any diff.
            playlistsAdapter.notifyDataSetChanged();
        }
    }
}
