/*
 * Pairs the playlist, playlistItem and playlistComplete event names with listener classes. a()
 * returns a constant's name and b() its class, as ModuleDescriptor requires.
 */
package com.longtailvideo.jwplayer.core.a.b;

import app.plugins.ModuleDescriptor;
import app.ads.events.ContentEventListener;
import app.ads.events.EventListener2;
import app.media.player.events.listeners.PlaylistCompleteListener;
import app.media.player.events.listeners.PlaylistListener;

public enum j implements ModuleDescriptor {
    PLAYLIST("playlist", PlaylistListener.class),
    PLAYLIST_ITEM("playlistItem", ContentEventListener.class),
    PLAYLIST_COMPLETE("playlistComplete", PlaylistCompleteListener.class);

    private String d;
    private Class<? extends EventListener2> e;

    /**
     * The name and class passed for each constant are stored here and only read afterwards, so
     * nothing in this enum changes the pairing.
     */
    private j(String eventName, Class<? extends EventListener2> eventClass) {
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
