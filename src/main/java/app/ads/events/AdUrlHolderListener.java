package app.ads.events;

import app.ads.model.AdUrlHolder;

/**
 * Listener interface for AdUrlHolder events.
 *
 * @see AdUrlHolder
 */

public interface AdUrlHolderListener {
    /**
     * Unlike most listeners here, this interface does not extend EventListener2.
     */
    public void onAdUrl(AdUrlHolder event);
}
