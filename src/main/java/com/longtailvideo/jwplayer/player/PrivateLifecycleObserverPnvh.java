/*
 * Manages an EventDispatcher's UI handler across the lifecycle: resume schedules a DelayedTask,
 * pause cancels pending work, and destroy cancels it and unsubscribes from ad-play and ready
 * events.
 */
package com.longtailvideo.jwplayer.player;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.LifecycleObserver;

import com.longtailvideo.jwplayer.core.events.types.AdEvent;
import com.longtailvideo.jwplayer.core.events.types.ReadyEvent;

import playerview.DelayedTask;
import playerview.EventDispatcher;

public class PrivateLifecycleObserverPnvh implements LifecycleObserver {
    public EventDispatcher handler;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void handleLifecycleDestroy() {
        EventDispatcher eventDispatcher = this.handler;
        // Passing null removes every pending callback and message on the handler, not only the
        // delayed task.
        eventDispatcher.uiHandler.removeCallbacksAndMessages(null);
        eventDispatcher.adDispatcher.remove(AdEvent.AD_PLAY, eventDispatcher);
        eventDispatcher.playerDispatcher.remove(ReadyEvent.READY, eventDispatcher);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void handleLifecyclePause() {
        this.handler.uiHandler.removeCallbacksAndMessages(null);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void handleLifecycleResume() {
        EventDispatcher eventDispatcher = this.handler;
        // Runs 500 ms after resume; a pause within that window cancels it, and each resume posts a
        // new task.
        eventDispatcher.uiHandler.postDelayed(new DelayedTask(eventDispatcher), 500L);
    }
}
