/*
 * Names the viewable event and its ViewableListener class, which a() and b() return for
 * ModuleDescriptor.
 */
package com.longtailvideo.jwplayer.core.a.b;

import app.plugins.ModuleDescriptor;
import app.ads.events.EventListener2;
import app.media.player.events.listeners.ViewableListener;

public enum p implements ModuleDescriptor {
    VIEWABLE("viewable", ViewableListener.class);

    private String b;
    private Class<? extends EventListener2> c;

    /**
     * The raw Class argument is assigned by unchecked conversion, so the listener bound is not
     * enforced here.
     */
    private p(String eventName, Class eventClass) {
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
