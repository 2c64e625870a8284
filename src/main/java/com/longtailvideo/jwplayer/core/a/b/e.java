/*
 * Pairs three control-related event names (controls, displayClick and controlbarVisibility) with
 * listener classes, exposed by a() as the name and b() as the class.
 */
package com.longtailvideo.jwplayer.core.a.b;

import app.plugins.ModuleDescriptor;
import app.media.player.events.listeners.ControlsListener;
import app.ads.events.EventListener2;
import app.ads.events.ItemListener;
import app.ads.events.QualityLevelListener;

public enum e implements ModuleDescriptor {
    CONTROLS("controls", ControlsListener.class),
    DISPLAY_CLICK("displayClick", ItemListener.class),
    CONTROLBAR_VISIBILITY("controlbarVisibility", QualityLevelListener.class);

    private String d;
    private Class<? extends EventListener2> e;

    /**
     * Fields d and e are assigned only here, so each constant's pair is fixed once the enum class
     * is initialized.
     */
    private e(String eventName, Class<? extends EventListener2> eventClass) {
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
