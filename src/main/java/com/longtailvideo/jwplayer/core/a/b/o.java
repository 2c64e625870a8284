/*
 * Pairs the interactive events open, close and click with interactive listener classes, exposed by
 * a() and b(). The names open and close repeat names used in enum l, so a lookup by name alone
 * cannot tell the two enums apart.
 */
package com.longtailvideo.jwplayer.core.a.b;

import app.plugins.ModuleDescriptor;
import app.ads.events.EventListener2;
import app.media.player.events.listeners.InteractiveClickListener;
import app.media.player.events.listeners.InteractiveCloseListener;
import app.media.player.events.listeners.InteractiveOpenListener;

public enum o implements ModuleDescriptor {
    OPEN("open", InteractiveOpenListener.class),
    CLOSE("close", InteractiveCloseListener.class),
    CLICK("click", InteractiveClickListener.class);

    private String d;
    private Class<? extends EventListener2> e;

    /**
     * Stores each constant's pair once, without validation.
     */
    private o(String eventName, Class<? extends EventListener2> eventClass) {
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
