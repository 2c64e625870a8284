/*
 * AdsEvent created from an ad source, URL and title, exposing no fields.
 */
package app.ads.model;

import com.longtailvideo.jwplayer.media.ads.AdSource;

public class AdRequestEvent implements AdsEvent {

    public AdRequestEvent(AdSource source, String adUrl, String adTitle) {
        // Does nothing
    }
}
