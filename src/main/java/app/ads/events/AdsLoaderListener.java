package app.ads.events;

import app.ads.model.AdsLoaderWrapper;

/**
 * Listener for AdsLoaderWrapper events.
 */

public interface AdsLoaderListener {
    /**
     * Does not extend EventListener2, unlike most listeners in this package.
     */
    public void onAdsLoader(final AdsLoaderWrapper event);
}
