/*
 * Releases the ads controller held in adsManager when the observed lifecycle reaches ON_DESTROY;
 * adsManager must be set before then.
 */
package com.jwplayer.ima;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import ads.AdsController;

public class PrivateLifecycleObserverIc implements LifecycleObserver {
    public AdsController adsManager;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void handleLifecycleDestroy() {
        adsManager.release();
    }
}
