/*
 * Mutable holder for a list of EventMessage frames, kept in a public field.
 */
package app.ads.model;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.util.List;

public class AdMetadataHolder {
    public List<EventMessage> frames;

    public AdMetadataHolder(List<EventMessage> frames) {
        this.frames = frames;
    }
}
