/*
 * AdsEvent created from an ad position, source, ID and title, exposing no fields.
 */
package app.ads.model;

import com.longtailvideo.jwplayer.media.ads.AdPosition;
import com.longtailvideo.jwplayer.media.ads.AdSource;

public class AdPlaybackEvent implements AdsEvent {

    public AdPlaybackEvent(AdPosition adPosition, AdSource adSource2, String adId, String adTitle) {
        // Does nothing
    }
}
