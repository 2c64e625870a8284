package app.video.player.playback;

import com.brightcove.player.edge.Catalog;

import app.videoplayer.ads.AdRequestBuilder;

/**
 * Holds what VOD playback needs: the Brightcove catalogue that turns a reference id into a video,
 * and the ad request builder registered under AD_PROVIDER_BRIGHTCOVE.
 */
public final class PlaybackController implements BrightcoveAdsHelper {
    public final Catalog catalog;
    public final AdRequestBuilder adRequestBuilder;

    public PlaybackController(Catalog catalog, AdRequestBuilder adRequestBuilder) {
        this.catalog = catalog;
        this.adRequestBuilder = adRequestBuilder;
    }
}
