/*
 * AdsEvent built from an ad position and an ad source, exposing no state.
 */
package app.ads.model;

import com.longtailvideo.jwplayer.media.ads.AdPosition;
import com.longtailvideo.jwplayer.media.ads.AdSource;

public class AdBreakEvent implements AdsEvent {
    public AdBreakEvent(AdPosition position, AdSource source) {
        // Does nothing
    }
}
