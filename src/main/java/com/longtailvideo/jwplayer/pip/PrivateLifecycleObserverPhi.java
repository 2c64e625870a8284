/*
 * Subscribes to pause and resume on behalf of a PipController; both handlers have empty bodies, so
 * neither event touches the controller.
 */
package com.longtailvideo.jwplayer.pip;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.LifecycleObserver;

import pipmode.PipController;

public class PrivateLifecycleObserverPhi implements LifecycleObserver {
    public PipController pipController;

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void handleLifecyclePause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void handleLifecycleResume() {
    }
}
