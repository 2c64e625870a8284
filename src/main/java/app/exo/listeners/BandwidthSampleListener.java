package app.exo.listeners;

import com.brightcove.player.ads.ExoAdPlayer;

import h.j.b.c.j1.g;

/**
 * A single shared, stateless instance; every bandwidth sample goes to the same listener.
 */
public final class BandwidthSampleListener implements g.a {
    public static final BandwidthSampleListener INSTANCE = new BandwidthSampleListener();

    @Override
    public final void onBandwidthSample(int elapsedMs, long bytes, long bitrate) {
        // The sample is not used; only the player's static value is read
        int ignored = ExoAdPlayer.b;
    }
}
