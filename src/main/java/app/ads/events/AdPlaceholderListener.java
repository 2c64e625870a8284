package app.ads.events;

import app.ads.model.AdPlaceholderEvent;

/**
 * Listener interface for AdPlaceholderEvent events.
 */
public interface AdPlaceholderListener extends EventListener2 {
    /**
     * Receives each AdPlaceholderEvent delivered to this listener.
     */
    public void onAdPlaceholder(final AdPlaceholderEvent event);
}
