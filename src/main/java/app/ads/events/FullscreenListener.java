package app.ads.events;

import app.ads.model.AdMuteEvent;

/**
 * Listener interface for AdMuteEvent events.
 */
public interface FullscreenListener extends EventListener2 {
    /**
     * @param event The AdMuteEvent event.
     */
    public void onAdMute(final AdMuteEvent event);
}
