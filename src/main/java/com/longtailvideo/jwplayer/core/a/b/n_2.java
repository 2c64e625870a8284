/*
 * Pairs the seek, seeked and time event names with their listener classes, which a() and b() hand
 * to ModuleDescriptor users.
 */
package com.longtailvideo.jwplayer.core.a.b;

import app.plugins.ModuleDescriptor;
import app.ads.events.EventListener2;
import app.media.player.events.listeners.SeekStartListener;
import app.media.player.events.listeners.SeekedListener;
import app.media.player.events.listeners.TimeListener;

public enum n_2 implements ModuleDescriptor {
    SEEK("seek", SeekStartListener.class),
    SEEKED("seeked", SeekedListener.class),
    TIME("time", TimeListener.class);

    private String d;
    private Class<? extends EventListener2> e;

    /**
     * Both values are stored once per constant; a() and b() only read them, so each pairing stays
     * fixed.
     */
    private n_2(String eventName, Class<? extends EventListener2> eventClass) {
        this.d = eventName;
        this.e = eventClass;
    }

    @Override
    public final String a() {
        return this.d;
    }

    @Override
    public final Class<? extends EventListener2> b() {
        return this.e;
    }
}
