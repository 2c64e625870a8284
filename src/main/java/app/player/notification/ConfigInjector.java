/*
 * Resolves the ConfigRepository for the notification service's configService Lazy, by its Kotlin
 * class, through the object t0 returns for the given component.
 */
package app.player.notification;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import android.content.ComponentCallbacks;

import app.config.dto.ConfigRepository;


public final class ConfigInjector extends Lambda implements Function0 {
    public final ComponentCallbacks componentCallbacks;

    public ConfigInjector(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }

    @Override // Function0
    public final Object invoke() {
        // The two trailing nulls are passed as the remaining lookup arguments.
        return w.a.a.a.w0.m.g1.a.t0(this.componentCallbacks).get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null);
    }
}
