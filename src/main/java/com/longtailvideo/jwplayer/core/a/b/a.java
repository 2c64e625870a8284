/*
 * Enumerates ad playback events, along with beforePlay and beforeComplete, and pairs each event's
 * string name with a listener class. The pair is exposed through ModuleDescriptor's a() for the
 * name and b() for the class. Each pair is set once at construction, and nothing in the enum
 * changes it afterwards. The twenty names are distinct within this enum.
 */
package com.longtailvideo.jwplayer.core.a.b;

import app.plugins.ModuleDescriptor;
import app.media.player.events.listeners.AdBreakIgnoredListener;
import app.ads.events.AdBreakListener;
import app.media.player.events.listeners.AdClickListener;
import app.media.player.events.listeners.AdCompanionsListener;
import app.media.player.events.listeners.AdImpressionListener;
import app.ads.events.AdListener;
import app.media.player.events.listeners.AdMetaListener;
import app.ads.events.AdProgressListener;
import app.ads.events.AdRequestListener;
import app.media.player.events.listeners.AdRequestedListener;
import app.media.player.events.listeners.AdScheduleListener;
import app.ads.events.AdSourceListener;
import app.media.player.events.listeners.AdStartedListener;
import app.media.player.events.listeners.AdViewableImpressionListener;
import app.media.player.events.listeners.AdWarningListener;
import app.media.player.events.listeners.BeforeCompleteListener;
import app.ads.events.CompleteListener;
import app.ads.events.EventListener2;
import app.ads.events.IdleListener;
import app.ads.events.PauseEventListener;
import app.ads.events.PlayListener;

public enum a implements ModuleDescriptor {

    /**
     * Constant order sets ordinal() and values() order, so inserting or moving a constant shifts
     * the ordinals of every constant after it.
     */
    AD_BREAK_START("adBreakStart", AdSourceListener.class),
    AD_BREAK_END("adBreakEnd", AdBreakListener.class),
    AD_BREAK_IGNORED("adBreakIgnored", AdBreakIgnoredListener.class),
    AD_CLICK("adClick", AdClickListener.class),
    AD_COMPANIONS("adCompanions", AdCompanionsListener.class),
    AD_COMPLETE("adComplete", AdListener.class),
    AD_ERROR("adError", AdProgressListener.class),
    AD_WARNING("adWarning", AdWarningListener.class),
    AD_IMPRESSION("adImpression", AdImpressionListener.class),
    AD_META("adMeta", AdMetaListener.class),
    AD_PAUSE("adPause", PauseEventListener.class),
    AD_PLAY("adPlay", PlayListener.class),
    AD_REQUEST("adRequest", AdRequestedListener.class),
    AD_SCHEDULE("adSchedule", AdScheduleListener.class),
    AD_SKIPPED("adSkipped", AdRequestListener.class),
    AD_STARTED("adStarted", AdStartedListener.class),
    AD_TIME("adTime", IdleListener.class),
    BEFORE_PLAY("beforePlay", CompleteListener.class),
    BEFORE_COMPLETE("beforeComplete", BeforeCompleteListener.class),
    AD_VIEWABLE_IMPRESSION("adViewableImpression", AdViewableImpressionListener.class);

    /**
     * Event name returned by a(); only the constructor writes it, so it stays as given in the
     * constant list.
     */
    private String u;
    private Class<? extends EventListener2> v;

    /**
     * Stores the name and class as passed with no check, so a null argument would come back
     * unchanged from a() or b().
     */
    private a(String eventName, Class<? extends EventListener2> eventClass) {
        this.u = eventName;
        this.v = eventClass;
    }

    @Override
    public final String a() {
        return this.u;
    }

    @Override
    public final Class<? extends EventListener2> b() {
        return this.v;
    }
}
