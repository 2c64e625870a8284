/*
 * AdsEvent pairing an ad index with its playlist item cue; AdsStreamPlayer clears its playing flag
 * when it receives one.
 */
package app.ads.model;

import app.media.playlists.PlaylistItem;

public class AdPauseEvent implements AdsEvent {

    public final PlaylistItem cue;
    public final int index;

    public AdPauseEvent(int ad, PlaylistItem adPoint) {
        this.index = ad;
        this.cue = adPoint;
    }
}
