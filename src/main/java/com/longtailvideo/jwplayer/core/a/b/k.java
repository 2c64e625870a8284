/*
 * Pairs the quality-level events levels, levelsChanged and visualQuality with listener classes,
 * returned by a() as the name and b() as the class.
 */
package com.longtailvideo.jwplayer.core.a.b;

import app.plugins.ModuleDescriptor;
import app.ads.events.EventListener2;
import app.media.player.events.listeners.LevelsChangedListener;
import app.ads.events.PlaylistLoadListener;
import app.ads.events.TimeChangeListener;

public enum k implements ModuleDescriptor {
    LEVELS("levels", PlaylistLoadListener.class),
    LEVELS_CHANGED("levelsChanged", LevelsChangedListener.class),
    VISUAL_QUALITY("visualQuality", TimeChangeListener.class);

    private String d;
    private Class<? extends EventListener2> e;

    /**
     * Both fields are set only here, and the declaration order of the three constants fixes their
     * ordinal() values at 0 to 2.
     */
    private k(String eventName, Class<? extends EventListener2> eventClass) {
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
