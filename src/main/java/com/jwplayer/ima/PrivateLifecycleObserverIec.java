/*
 * Clears the static AdsSdkHolder instance on ON_DESTROY, so later readers of that field find null
 * until it is set again.
 */
package com.jwplayer.ima;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import ads.AdsSdkHolder;

public class PrivateLifecycleObserverIec implements LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void handleLifecycleDestroy() {
        AdsSdkHolder.instance = null;
    }
}
