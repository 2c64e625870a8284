/*
 * Reacts to one-shot boolean events by opening the delete-from-downloads dialog on the album
 * screen. The handled check, together with getContentIfNotHandled, means a replayed event shows no
 * second dialog.
 */
package app.album.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.sydarix.qub.toolbox.music.album.AlbumFragment;

import app.main.SingleEvent;


public final class AlbumReadyObserver<T> implements Observer {
    public final AlbumFragment fragment;

    public AlbumReadyObserver(AlbumFragment albumFragment) {
        this.fragment = albumFragment;
    }

    @Override
    public void onChanged(Object event) {
        SingleEvent singleEvent = (SingleEvent) event;
        if (singleEvent != null && !singleEvent.hasBeenHandled) {
            Boolean ready = (Boolean) singleEvent.getContentIfNotHandled();
            // A null or false value does nothing; only an explicit true opens the dialog.
            if (Intrinsics.areEqual(ready, Boolean.TRUE)) {
                AlbumFragment.showDeleteFromDownloadsDialog(this.fragment);
            }
        }
    }
}
