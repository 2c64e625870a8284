/*
 * Builds the lazily resolved PlaybackQueue behind
 * MusicPlaybackService.queuePlayerService$delegate: invoke() looks up that type through the
 * ComponentCallbacks supplied at construction.
 */
package app.player.notification;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import android.content.ComponentCallbacks;

import app.player.api2.PlaybackQueue;


public final class QueuePlayerLazy extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public QueuePlayerLazy(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // Resolves the queue player service from the dependency container
        return w.a.a.a.w0.m.g1.a.t0(this.callbacks).get(Reflection.getOrCreateKotlinClass(PlaybackQueue.class), null, null);
    }
}
