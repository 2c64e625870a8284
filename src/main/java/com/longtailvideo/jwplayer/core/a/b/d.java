/*
 * Pairs the captionsList and captionsChanged event names with listener classes, which are read
 * back through ModuleDescriptor's a() and b().
 */
package com.longtailvideo.jwplayer.core.a.b;

import app.plugins.ModuleDescriptor;
import app.ads.events.AudioTracksListener;
import app.ads.events.CaptionsListener;
import app.ads.events.EventListener2;

public enum d implements ModuleDescriptor {
    CAPTIONS_LIST("captionsList", CaptionsListener.class),
    CAPTIONS_CHANGED("captionsChanged", AudioTracksListener.class);

    private String c;
    private Class<? extends EventListener2> d;

    /**
     * Each constant's name and class are stored once here; a() and b() only read them.
     */
    private d(String eventName, Class<? extends EventListener2> eventClass) {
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
