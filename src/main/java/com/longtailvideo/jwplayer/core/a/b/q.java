/*
 * Names the mute event and its MuteChangeListener class, which a() and b() return for
 * ModuleDescriptor.
 */
package com.longtailvideo.jwplayer.core.a.b;

import app.plugins.ModuleDescriptor;
import app.ads.events.EventListener2;
import app.media.player.events.listeners.MuteChangeListener;

public enum q implements ModuleDescriptor {
    MUTE("mute", MuteChangeListener.class);

    private String b;
    private Class<? extends EventListener2> c;

    /**
     * Accepts a raw Class, so the assignment to the bounded field is unchecked.
     */
    private q(String eventName, Class eventClass) {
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
