/*
 * AdsEvent built from an ad source, URL and title, exposing only the source.
 */
package app.ads.model;

import com.longtailvideo.jwplayer.media.ads.AdSource;

public class AdSourceRequest implements AdsEvent {
    public final AdSource adSource;

    public AdSourceRequest(AdSource adSource, String adUrl, String adTitle) {
        this.adSource = adSource;
    }
}
