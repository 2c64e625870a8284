/*
 * Detaches a PlayerHost from each event source it was listening to once the owning lifecycle is
 * destroyed, so no dispatcher calls back into a host whose screen is gone.
 */
package com.jwplayer.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.LifecycleObserver;

import com.longtailvideo.jwplayer.core.events.types.AdEvent;
import com.longtailvideo.jwplayer.core.events.types.CastEvent;
import com.longtailvideo.jwplayer.core.events.types.PlaylistEvent;
import com.longtailvideo.jwplayer.core.events.types.StateEvent;

import playerui.PlayerHost;

public class PrivateLifecycleObserverChh implements LifecycleObserver {
    /**
     * Must be set before ON_DESTROY arrives, because the handler uses it without a null check.
     */
    public PlayerHost player;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void handleLifecycleDestroy() {
        PlayerHost playerHost = this.player;
        // Each removal passes the host itself as the listener, so it undoes registrations keyed by
        // that event type and that same host: four state events, playlist completion, both
        // ad-break edges and cast.
        playerHost.stateDispatcher.remove(StateEvent.PLAY, playerHost);
        playerHost.stateDispatcher.remove(StateEvent.ERROR, playerHost);
        playerHost.stateDispatcher.remove(StateEvent.PAUSE, playerHost);
        playerHost.stateDispatcher.remove(StateEvent.IDLE, playerHost);
        playerHost.playlistDispatcher.remove(PlaylistEvent.PLAYLIST_COMPLETE, playerHost);
        playerHost.adDispatcher.remove(AdEvent.AD_BREAK_START, playerHost);
        playerHost.adDispatcher.remove(AdEvent.AD_BREAK_END, playerHost);
        playerHost.castDispatcher.remove(CastEvent.CAST, playerHost);
        playerHost.view.removeAccessibilityStateChangeListener(playerHost);
    }
}
