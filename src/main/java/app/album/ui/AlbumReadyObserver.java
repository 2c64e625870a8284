package app.album.ui;

import com.sydarix.qub.toolbox.music.album.AlbumFragment;

import app.main.SingleEvent;

import w.w.c.i;

public final class AlbumReadyObserver<T> implements o0.o.d0 {
    public final AlbumFragment fragment;

    public AlbumReadyObserver(AlbumFragment albumFragment) {
        this.fragment = albumFragment;
    }

    @Override
    public void a(Object event) {
        SingleEvent singleEvent = (SingleEvent) event;
        if (singleEvent != null && !singleEvent.handled) {
            Boolean ready = (Boolean) singleEvent.getContentIfNotHandled();
            // Only content matching Boolean.TRUE opens the delete-from-downloads dialog. Null or
            // false does nothing.
            if (i.a(ready, Boolean.TRUE)) {
                AlbumFragment.showDeleteFromDownloadsDialog(this.fragment);
            }
        }
    }
}
