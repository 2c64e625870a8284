/*
 * Opens the fragment's delete-from-downloads dialog when an event that has not yet been handled
 * arrives carrying TRUE.
 */
package app.playlist.details;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.main.SingleEvent;


public final class ConfirmedActionObserver implements Observer {
    public final PlaylistDetailsFragment fragment;

    public ConfirmedActionObserver(PlaylistDetailsFragment playlistDetailsFragment) {
        this.fragment = playlistDetailsFragment;
    }

    @Override // Observer
    public void onChanged(Object o) {
        SingleEvent singleEvent = (SingleEvent) o;
        // Nothing happens for a null event, an event already handled, or content that is FALSE or
        // null.
        if (singleEvent != null && !singleEvent.hasBeenHandled && Intrinsics.areEqual((Boolean) singleEvent.getContentIfNotHandled(), Boolean.TRUE)) {
            this.fragment.showDeleteFromDownloadsDialog();
        }
    }
}
