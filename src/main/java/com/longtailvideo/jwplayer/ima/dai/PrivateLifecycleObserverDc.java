/*
 * Pauses and resumes DAI ad playback with the lifecycle through an AdPlayer.
 */
package com.longtailvideo.jwplayer.ima.dai;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.LifecycleObserver;

import daiads.AdPlayer;
import daiads.AdsManager;

public class PrivateLifecycleObserverDc implements LifecycleObserver {
    public AdPlayer daiController;

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void handleLifecyclePause() {
        AdPlayer daiController = this.daiController;
        AdsManager adsManager = daiController.adsManager;
        // Pause is skipped unless an ads manager and an ad container exist and playback has
        // started; any one missing returns early.
        if (adsManager == null || daiController.adContainer == null || !daiController.started) {
            return;
        }
        // The manager is marked inactive before the pause event goes to the player's own event
        // handler.
        adsManager.active = false;
        daiController.onAdEvent(new AdPlayer.PauseEvent(daiController));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void handleLifecycleResume() {
        // Resume runs without the checks that pause applies.
        this.daiController.resume();
    }
}
