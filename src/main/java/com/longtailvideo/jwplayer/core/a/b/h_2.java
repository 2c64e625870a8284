/*
 * Names the meta event and its MetaListener class, which a() and b() serve for ModuleDescriptor.
 */
package com.longtailvideo.jwplayer.core.a.b;

import app.plugins.ModuleDescriptor;
import app.ads.events.EventListener2;
import app.media.player.events.listeners.MetaListener;

public enum h_2 implements ModuleDescriptor {
    META("meta", MetaListener.class);

    private String b;
    private Class<? extends EventListener2> c;

    /**
     * The raw Class parameter reaches the bounded field through an unchecked conversion, so the
     * listener bound is not enforced here.
     */
    private h_2(String eventName, Class eventClass) {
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
