/*
 * Names the bufferChange event and its listener class, which a() and b() return for
 * ModuleDescriptor.
 */
package com.longtailvideo.jwplayer.core.a.b;

import app.plugins.ModuleDescriptor;
import app.ads.events.EventListener2;
import app.ads.events.VisualQualityListener;

public enum c implements ModuleDescriptor {
    BUFFER_CHANGE("bufferChange", VisualQualityListener.class);

    private String b;
    private Class<? extends EventListener2> c;

    /**
     * A raw Class parameter makes the assignment below an unchecked conversion, so the listener
     * bound is not enforced at this point.
     */
    private c(String eventName, Class eventClass) {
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
