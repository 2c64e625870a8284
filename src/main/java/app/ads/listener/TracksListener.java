package app.ads.listener;

import java.util.List;

/**
 * Callback interface for tracks.
 */
public interface TracksListener {

    /**
     * Receives the track selections as a list of h.j.b.c.g1.b.
     */
    void onTracks(List<h.j.b.c.g1.b> trackSelections);

}
