/*
 * Forwards lifecycle changes to a MediaProvider: pause and stop both suspend it, resume queues
 * renderer work and restarts playback that was pending, and destroy queues other renderer work.
 */
package com.longtailvideo.jwplayer.core;

import androidx.appcompat.app.h_2;
import androidx.emoji2.text.n_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.LifecycleObserver;

import com.jwplayer.pub.api.PlayerState;

import playback.MediaProvider;

public class PrivateLifecycleObserverWpw implements LifecycleObserver {
    public MediaProvider core;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void handleLifecycleDestroy() {
        MediaProvider mediaProvider = this.core;
        // The work is posted to the provider's handler rather than run inline, and only when a
        // renderer exists.
        if (mediaProvider.renderer != null) {
            mediaProvider.handler.post(new n_2(mediaProvider, 3));
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void handleLifecyclePause() {
        this.core.suspend();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void handleLifecycleResume() {
        MediaProvider mediaProvider = this.core;
        if (mediaProvider.renderer != null) {
            mediaProvider.handler.post(new h_2(mediaProvider, 6));
        }
        MediaProvider mediaProvider2 = this.core;
        // Playback resumes only if a resume was flagged and the state is PLAYING; for example,
        // resumePending true with state PAUSED skips the resume.
        if (mediaProvider2.resumePending && mediaProvider2.playerState == PlayerState.PLAYING) {
            mediaProvider2.resume();
        }
        // Cleared on every resume, whether or not playback restarted, so an old flag cannot cause
        // a later resume.
        mediaProvider2.resumePending = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void handleLifecycleStop() {
        // A pause always comes before a stop, so suspend runs twice on the way to the background.
        this.core.suspend();
    }
}
