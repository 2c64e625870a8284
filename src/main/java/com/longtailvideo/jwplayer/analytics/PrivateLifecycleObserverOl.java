/*
 * Shuts off analytics tracking when the observed lifecycle is destroyed, by disabling the tracker
 * held in the Analytics instance.
 */
package com.longtailvideo.jwplayer.analytics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.LifecycleObserver;

import tracking.Analytics;

public class PrivateLifecycleObserverOl implements LifecycleObserver {
    public Analytics analytics;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void handleLifecycleDestroy() {
        Analytics analytics = this.analytics;
        analytics.tracker.disable();
    }
}
