/*
 * Declares a callback that receives an AdPlaybackEvent through onAdPlayback.
 */
package app.ads.events;

import app.ads.model.AdPlaybackEvent;

/**
 * AdPlaybackEvent listener
 */
public interface AdPlaybackListener extends EventListener2 {
    public void onAdPlayback(AdPlaybackEvent event);
}
