package app.ads.model;

import java.util.List;

/**
 * Keeps the caller's list itself, so later changes to that list show here.
 */
public class AdMetadataHolder {
    public List<h.j.b.c.d1.g.a> frames;

    public AdMetadataHolder(List<h.j.b.c.d1.g.a> frames) {
        this.frames = frames;
    }
}
