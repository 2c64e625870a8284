/*
 * AdsEvent holding an ad source, tag URL and title as three final fields, set once in the
 * constructor with no checks.
 */
package app.ads.model;

import com.longtailvideo.jwplayer.media.ads.AdSource;

public class AdTriplet implements AdsEvent {

    public final AdSource adSource;
    public final String adTagUrl;
    public final String adTitle;

    public AdTriplet(AdSource adSource, String adTagUrl, String adTitle) {
        this.adSource = adSource;
        this.adTagUrl = adTagUrl;
        this.adTitle = adTitle;
    }
}
