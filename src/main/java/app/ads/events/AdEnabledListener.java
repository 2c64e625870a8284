package app.ads.events;

import app.ads.model.AdEnabledEvent;

/**
 * Listener interface for AdEnabledEvent events.
 */
public interface AdEnabledListener extends EventListener2 {
    /**
     * @param event the AdEnabledEvent
     */
    public void onAdEnabled(AdEnabledEvent event);
}
