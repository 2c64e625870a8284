/*
 * AdsEvent built from a playlist item cue, a URL flag and an index.
 */
package app.ads.model;

import app.media.playlists.PlaylistItem;

public class AdCueEvent implements AdsEvent {
    public AdCueEvent(PlaylistItem cue, boolean hasUrl, int index) {
        // Does nothing
    }
}
