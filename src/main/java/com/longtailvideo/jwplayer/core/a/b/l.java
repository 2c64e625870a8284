/*
 * Pairs the panel events open, close and play with panel listener classes, exposed through a() and
 * b(). The names open and close also appear in enum o, and play appears in enum i, so callers need
 * the enum as well as the name to find a constant.
 */
package com.longtailvideo.jwplayer.core.a.b;

import app.plugins.ModuleDescriptor;
import app.ads.events.EventListener2;
import app.media.player.events.listeners.PanelCloseListener;
import app.media.player.events.listeners.PanelOpenListener;
import app.media.player.events.listeners.PanelPlayListener;

public enum l implements ModuleDescriptor {
    OPEN("open", PanelOpenListener.class),
    CLOSE("close", PanelCloseListener.class),
    PLAY("play", PanelPlayListener.class);

    private String d;
    private Class<? extends EventListener2> e;

    private l(String eventName, Class<? extends EventListener2> eventClass) {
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
