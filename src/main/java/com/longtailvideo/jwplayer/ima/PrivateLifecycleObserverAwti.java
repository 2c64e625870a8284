/*
 * Unregisters an ImaController from playlist-item events when the lifecycle is destroyed.
 */
package com.longtailvideo.jwplayer.ima;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.LifecycleObserver;

import com.longtailvideo.jwplayer.core.events.types.PlaylistEvent;

import imaads.ImaController;

public class PrivateLifecycleObserverAwti implements LifecycleObserver {
    public ImaController imaController;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void handleLifecycleDestroy() {
        ImaController imaController = this.imaController;
        // The controller is removed as its own listener, so this matches a registration made under
        // PLAYLIST_ITEM with that same instance.
        imaController.listeners.remove(PlaylistEvent.PLAYLIST_ITEM, imaController);
    }
}
