/*
 * Declares a callback that receives an AdMessageEvent through onAdMessage.
 */
package app.ads.events;

import app.ads.model.AdMessageEvent;

public interface AdMessageListener extends EventListener2 {
    public void onAdMessage(final AdMessageEvent event);
}
