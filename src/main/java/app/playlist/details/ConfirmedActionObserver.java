package app.playlist.details;

import app.main.SingleEvent;

import o0.o.d0;

public final class ConfirmedActionObserver<T> implements d0 {
    public final PlaylistDetailsFragment fragment;

    public ConfirmedActionObserver(PlaylistDetailsFragment playlistDetailsFragment) {
        this.fragment = playlistDetailsFragment;
    }

    /**
     * Only content equal to Boolean.TRUE opens the delete-from-downloads dialog; false, null and
     * handled events are ignored.
     */
    @Override // o0.o.d0
    public void a(Object o) {
        SingleEvent singleEvent = (SingleEvent) o;
        if (singleEvent != null && !singleEvent.hasBeenHandled && w.w.c.i.a((Boolean) singleEvent.getContentIfNotHandled(), Boolean.TRUE)) {
            PlaylistDetailsFragment.showDeleteFromDownloadsDialog(this.fragment);
        }
    }
}
