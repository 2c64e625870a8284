/*
 * Enumerates core playback events, from play and pause through buffering, completion, errors,
 * warnings and playback-rate changes. Each event is paired with a listener class and exposed via
 * ModuleDescriptor's a() and b(). The nine names are distinct here, but "play" is also the name of
 * a constant in enum l, so a name alone does not identify which enum it belongs to.
 */
package com.longtailvideo.jwplayer.core.a.b;

import app.plugins.ModuleDescriptor;
import app.ads.events.AdPauseListener;
import app.ads.events.BeforePlayListener;
import app.ads.events.BufferListener;
import app.ads.events.ContentPlaybackListener;
import app.media.player.events.listeners.ErrorListener;
import app.ads.events.EventListener2;
import app.ads.events.MuteListener;
import app.media.player.events.listeners.PlaybackCompleteListener;
import app.ads.events.SeekListener;
import app.media.player.events.listeners.WarningListener;

public enum i implements ModuleDescriptor {
    PLAY("play", AdPauseListener.class),
    PAUSE("pause", BeforePlayListener.class),
    BUFFER("buffer", BufferListener.class),
    IDLE("idle", MuteListener.class),
    COMPLETE("complete", PlaybackCompleteListener.class),
    FIRST_FRAME("firstFrame", ContentPlaybackListener.class),
    ERROR("error", ErrorListener.class),
    WARNING("warning", WarningListener.class),
    PLAYBACK_RATE_CHANGED("playbackRateChanged", SeekListener.class);

    private String j;
    private Class<? extends EventListener2> k;

    /**
     * Assigns both fields once; nothing else in the enum writes them.
     */
    private i(String eventName, Class<? extends EventListener2> eventClass) {
        this.j = eventName;
        this.k = eventClass;
    }

    @Override
    public final String a() {
        return this.j;
    }

    @Override
    public final Class<? extends EventListener2> b() {
        return this.k;
    }
}
