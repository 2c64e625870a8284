/*
 * Pairs the player setup events ready and setupError with their listener classes, returned through
 * ModuleDescriptor's a() and b().
 */
package com.longtailvideo.jwplayer.core.a.b;

import app.plugins.ModuleDescriptor;
import app.ads.events.EventListener2;
import app.ads.events.PlayerEventListener;
import app.media.player.events.listeners.SetupErrorListener;

public enum f implements ModuleDescriptor {
    READY("ready", PlayerEventListener.class),
    SETUP_ERROR("setupError", SetupErrorListener.class);

    private String c;
    private Class<? extends EventListener2> d;

    /**
     * Stores the pair without validation; a() returns eventName and b() returns eventClass exactly
     * as passed here.
     */
    private f(String eventName, Class<? extends EventListener2> eventClass) {
        this.c = eventName;
        this.d = eventClass;
    }

    @Override
    public final String a() {
        return this.c;
    }

    @Override
    public final Class<? extends EventListener2> b() {
        return this.d;
    }
}
