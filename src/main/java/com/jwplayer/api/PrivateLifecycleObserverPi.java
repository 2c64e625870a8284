/*
 * Ties a player controller to an Android lifecycle. On pause it pauses the registered components
 * when the controller's lifecycle state is not active. On resume it attaches the player and ad
 * listeners to the event dispatcher and resumes each component. On destroy it undoes those
 * attachments: it posts work to the controller's handler, drops the controller's weak-reference
 * entries from the listener registry, detaches the dispatcher listeners, releases callback
 * subscriptions and unbinds the event binding.
 */
package com.jwplayer.api;

import androidx.appcompat.app.h_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.longtailvideo.jwplayer.core.providers.MediaProvider;

import binding.EventBinding;
import callbacks.CallbackRegistry;
import components.PausableComponent;
import controller.PlayerController;
import dispatch.EventDispatcher;
import registry.ListenerRegistry;
import subscriptions.Subscription;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class PrivateLifecycleObserverPi implements LifecycleObserver {
    /**
     * Must be non-null by the time any lifecycle event arrives, since all three handlers
     * dereference it without a check.
     */
    public PlayerController controller;

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void handleLifecyclePause() {
        PlayerController playerController = controller;
        // If the state still reports active at ON_PAUSE, no component is paused here.
        if (!playerController.lifecycleState.isActive()) {
            for (PausableComponent next : playerController.pausableComponents) {
                next.onPause();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void handleLifecycleResume() {
        PlayerController playerController = controller;
        // These two listeners are re-added on every resume and removed only in the destroy
        // handler.
        playerController.eventDispatcher.listeners.add(playerController.playerListener);
        PlayerController playerController2 = controller;
        playerController2.eventDispatcher.listeners.add(playerController2.adListener);
        for (PausableComponent next : controller.pausableComponents) {
            next.onResume();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void handleLifecycleDestroy() {
        // Queued on the controller's handler instead of run inline, so it does not execute within
        // this callback.
        controller.handler.post(new h_2(controller, 4));
        ListenerRegistry listenerRegistry = controller.listenerRegistry;
        // Each registry list holds weak references; the last one pointing at the listener is removed
        WeakReference listenerReference = null;
        for (WeakReference reference : (ArrayList<WeakReference>) listenerRegistry.listeners) {
            // Compared by identity against the referent; a cleared reference yields null and
            // cannot match a non-null listener.
            if (reference.get() == controller.listener) {
                listenerReference = reference;
            }
        }
        if (listenerReference != null) {
            listenerRegistry.listeners.remove(listenerReference);
        }
        ArrayList componentListeners = listenerRegistry.componentListeners;
        WeakReference componentReference = null;
        for (WeakReference reference : (ArrayList<WeakReference>) componentListeners) {
            if (reference.get() == controller.componentListener) {
                componentReference = reference;
            }
        }
        componentListeners.remove(componentReference);
        ArrayList providerListeners = listenerRegistry.providerListeners;
        WeakReference providerReference = null;
        for (WeakReference reference : (ArrayList<WeakReference>) providerListeners) {
            if (reference.get() == controller.providerListener) {
                providerReference = reference;
            }
        }
        providerListeners.remove(providerReference);
        EventDispatcher eventDispatcher = controller.eventDispatcher;
        eventDispatcher.listeners.remove(controller.playerListener);
        EventDispatcher eventDispatcher2 = controller.eventDispatcher;
        eventDispatcher2.listeners.remove(controller.adListener);
        CallbackRegistry callbackRegistry = controller.holder.callbackRegistry;
        // Each subscription is released before the map is cleared, so none is dropped while still
        // active.
        for (Subscription subscription : callbackRegistry.subscriptions.values()) {
            subscription.release();
        }
        callbackRegistry.subscriptions.clear();
        EventBinding eventBinding = controller.eventBinding;
        MediaProvider mediaProvider = eventBinding.provider;
        // The provider may be absent, in which case only the dispatcher side is unbound.
        if (mediaProvider != null) {
            mediaProvider.getEventSource().setListener(null);
        }
        // Unregistering must come before nulling the dispatcher, because the dispatcher is reached
        // through that field.
        eventBinding.dispatcher.unregister(eventBinding);
        eventBinding.dispatcher = null;
        eventBinding.provider = null;
    }
}
