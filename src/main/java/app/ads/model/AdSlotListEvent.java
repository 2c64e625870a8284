/*
 * AdsEvent built from manifest and audio strings plus a playlist item list, exposed as tagList.
 */
package app.ads.model;

import app.media.playlists.PlaylistItem;

public class AdSlotListEvent implements AdsEvent {

    public final java.util.List<PlaylistItem> tagList;

    public AdSlotListEvent(String manifest, String audio, java.util.List<PlaylistItem> tagList) {
        this.tagList = tagList;
    }
}
