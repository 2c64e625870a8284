/*
 * Keeps a list of Disposables and disposes each one when the lifecycle passed to the constructor
 * is destroyed.
 */
package com.longtailvideo.jwplayer.utils.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.LifecycleObserver;

import java.util.ArrayList;
import java.util.Iterator;

import disposables.Disposable;

public class LifecycleEventDispatcher implements LifecycleObserver {
    /**
     * A raw list: each element must be a Disposable, or the destroy loop throws
     * ClassCastException.
     */
    public final ArrayList observers;

    public LifecycleEventDispatcher(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        this.observers = new ArrayList();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void handleLifecycleDestroy() {
        Iterator it = this.observers.iterator();
        // An empty list does nothing, and entries stay in the list after disposal.
        while (it.hasNext()) {
            ((Disposable) it.next()).dispose();
        }
    }
}
