/*
 * AdsEvent pairing a list of caption tracks with an index, both stored as final fields.
 */
package app.ads.model;

import app.media.captions.CaptionTrack;

public class AdListEvent implements AdsEvent {

    public final java.util.List<CaptionTrack> adList;
    public final int index;

    public AdListEvent(java.util.List<CaptionTrack> adList, int index) {
        this.adList = adList;
        this.index = index;
    }
}
