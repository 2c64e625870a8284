/*
 * Names the fullscreen event and its listener class, which a() and b() return for
 * ModuleDescriptor.
 */
package com.longtailvideo.jwplayer.core.a.b;

import app.plugins.ModuleDescriptor;
import app.ads.events.EventListener2;
import app.ads.events.FullscreenListener;

public enum m implements ModuleDescriptor {
    FULLSCREEN("fullscreen", FullscreenListener.class);

    private String b;
    private Class<? extends EventListener2> c;

    /**
     * Takes a raw Class, which reaches the bounded field by unchecked conversion, so the listener
     * bound is not checked here.
     */
    private m(String eventName, Class eventClass) {
        this.b = eventName;
        this.c = eventClass;
    }

    @Override
    public final String a() {
        return this.b;
    }

    @Override
    public final Class<? extends EventListener2> b() {
        return this.c;
    }
}
