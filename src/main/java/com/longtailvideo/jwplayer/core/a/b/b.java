/*
 * Pairs two audio-track event names with their listener classes and serves them through
 * ModuleDescriptor's a() for the name and b() for the class.
 */
package com.longtailvideo.jwplayer.core.a.b;

import app.plugins.ModuleDescriptor;
import app.ads.events.BufferingListener;
import app.ads.events.ControlbarVisibilityListener;
import app.ads.events.EventListener2;

public enum b implements ModuleDescriptor {
    AUDIO_TRACKS("audioTracks", ControlbarVisibilityListener.class),
    AUDIO_TRACK_CHANGED("audioTrackChanged", BufferingListener.class);

    private String c;
    private Class<? extends EventListener2> d;

    /**
     * Both fields are set once here and are only read afterwards, by a() and b().
     */
    private b(String eventName, Class<? extends EventListener2> eventClass) {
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
