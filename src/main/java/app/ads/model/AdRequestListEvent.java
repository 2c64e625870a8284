/*
 * AdsEvent pairing a list of audio tracks, named cues, with an index, both final.
 */
package app.ads.model;

import app.media.audio.AudioTrack;

public class AdRequestListEvent implements AdsEvent {

    public final java.util.List<AudioTrack> cues;
    public final int index;

    public AdRequestListEvent(java.util.List<AudioTrack> cues, int index) {
        this.cues = cues;
        this.index = index;
    }
}
