/*
 * Drives a PlayerController from the lifecycle: pause makes it inactive, resume sets renderer
 * flags and makes it active again, and destroy marks it destroyed, inactive and in the background.
 */
package com.longtailvideo.jwplayer.player;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.LifecycleObserver;

import com.jwplayer.pub.api.PlayerState;

import playerview.PlayerController;

public class PrivateLifecycleObserverEmpc implements LifecycleObserver {
    public PlayerController playerController;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void handleLifecycleDestroy() {
        PlayerController playerController = this.playerController;
        playerController.destroyed = true;
        playerController.setActive(false);
        playerController.setInBackground(true);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void handleLifecyclePause() {
        this.playerController.setActive(false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void handleLifecycleResume() {
        PlayerController playerController = this.playerController;
        int flags = 0;
        // Flags are 0 when the model is IDLE and 4 in any other state, so PLAYING gives 4; they
        // are applied before the controller becomes active.
        boolean isIdle = playerController.model.state == PlayerState.IDLE;
        if (!isIdle) {
            flags = 4;
        }
        playerController.renderer.setFlags(flags);
        this.playerController.setActive(true);
    }
}
