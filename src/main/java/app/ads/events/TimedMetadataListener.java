package app.ads.events;

import app.ads.model.AdMetadataHolder;

/**
 * Listener interface for AdMetadataHolder events.
 */
public interface TimedMetadataListener {
    /**
     * Does not extend EventListener2, unlike most listeners in this package.
     */
    public void onAdMetadata(AdMetadataHolder event);
}
