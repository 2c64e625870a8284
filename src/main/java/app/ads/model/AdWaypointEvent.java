/*
 * AdsEvent holding a list of playlist item cue points in a mutable public field.
 */
package app.ads.model;

import app.media.playlists.PlaylistItem;

import java.util.List;

public class AdWaypointEvent implements AdsEvent {

    public List<PlaylistItem> cuePoints;

    public AdWaypointEvent(java.util.List<PlaylistItem> cuePoints) {
        this.cuePoints = cuePoints;
    }
}
