/*
 * Ties a Provider to the lifecycle: pausing clears its active flag and destruction calls destroy
 * on it.
 */
package com.longtailvideo.jwplayer.core.providers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.LifecycleObserver;

public class PrivateLifecycleObserverEpp implements LifecycleObserver {
    public Provider provider;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void handleLifecycleDestroy() {
        this.provider.destroy();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void handleLifecyclePause() {
        // No handler here sets active back to true on resume.
        this.provider.active = false;
    }
}
