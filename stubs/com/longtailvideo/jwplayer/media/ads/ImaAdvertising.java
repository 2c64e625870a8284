// Stand-in for the JW Player Android SDK (not served by any registry): only the members the app calls.
package com.longtailvideo.jwplayer.media.ads;

import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;

import java.util.ArrayList;
import java.util.List;

/** An ad schedule played through Google IMA, with the IMA settings to use. */
public final class ImaAdvertising {
    private final List<AdBreak> schedule;
    private final ImaSdkSettings imaSdkSettings;

    public ImaAdvertising(List<AdBreak> schedule, ImaSdkSettings imaSdkSettings) {
        this.schedule = schedule == null ? new ArrayList<AdBreak>() : new ArrayList<>(schedule);
        this.imaSdkSettings = imaSdkSettings;
    }

    public List<AdBreak> getSchedule() {
        return schedule;
    }
}
