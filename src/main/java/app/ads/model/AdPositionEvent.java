/*
 * AdsEvent built from an ad position and an ad source; of the two, only the source is exposed.
 */
package app.ads.model;

import com.longtailvideo.jwplayer.media.ads.AdPosition;
import com.longtailvideo.jwplayer.media.ads.AdSource;

public class AdPositionEvent implements AdsEvent {
    public final AdSource adSource;

    public AdPositionEvent(AdPosition position, AdSource source) {
        this.adSource = source;
    }
}
