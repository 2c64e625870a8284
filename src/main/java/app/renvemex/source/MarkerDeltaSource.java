package app.renvemex.source;

import app.api.service.MarkerDelta;

/**
 * Wraps the MarkerDelta that ContentSourceFactory resolves; built fresh on every lookup.
 */
public final class MarkerDeltaSource implements app.media.client.ui.music.navigation.args.RenveMex {
    public final MarkerDelta markerDelta;

    public MarkerDeltaSource(MarkerDelta markerDelta) {
        this.markerDelta = markerDelta;
    }
}
