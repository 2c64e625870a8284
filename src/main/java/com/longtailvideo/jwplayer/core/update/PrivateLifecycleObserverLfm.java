/*
 * Drops the shared ListenerRegistry on lifecycle destroy by nulling its static instance field; the
 * observer holds no state of its own.
 */
package com.longtailvideo.jwplayer.core.update;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.LifecycleObserver;

import registry.ListenerRegistry;

public class PrivateLifecycleObserverLfm implements LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void handleLifecycleDestroy() {
        ListenerRegistry.instance = null;
    }
}
