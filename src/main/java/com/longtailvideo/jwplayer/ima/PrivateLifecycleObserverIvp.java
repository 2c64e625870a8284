/*
 * Resumes an ImaSession when the lifecycle resumes, but only while its adsActive flag is set;
 * there is no pause or destroy handling here.
 */
package com.longtailvideo.jwplayer.ima;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.LifecycleObserver;

import imaads.ImaSession;

public class PrivateLifecycleObserverIvp implements LifecycleObserver {
    public ImaSession imaSession;

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void handleLifecycleResume() {
        ImaSession imaSession = this.imaSession;
        if (imaSession.adsActive) {
            imaSession.resume();
        }
    }
}
