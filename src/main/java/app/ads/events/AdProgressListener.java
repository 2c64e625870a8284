package app.ads.events;

import app.ads.model.AdMetaEvent;

/**
 * Listener interface for AdMeta events.
 */
public interface AdProgressListener extends EventListener2 {
    /**
     * Receives each AdMetaEvent delivered to this listener.
     */
    public void onAdMeta(final AdMetaEvent event);
}
