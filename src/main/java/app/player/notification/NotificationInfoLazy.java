/*
 * Builds the lazily resolved PlayerDisplayInfo for
 * MusicPlaybackService.notificationInfoProvider$delegate: invoke() looks up that interface through
 * the ComponentCallbacks given at construction.
 */
package app.player.notification;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import android.content.ComponentCallbacks;

import app.player.display.PlayerDisplayInfo;


public final class NotificationInfoLazy extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public NotificationInfoLazy(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // Resolves the notification display info from the dependency container
        return w.a.a.a.w0.m.g1.a.t0(this.callbacks).get(Reflection.getOrCreateKotlinClass(PlayerDisplayInfo.class), null, null);
    }
}
