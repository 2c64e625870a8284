/*
 * Declares a callback that receives an AdBlankEvent through onAdBlank.
 */
package app.ads.events;

import app.ads.model.AdBlankEvent;

public interface ItemListener extends EventListener2 {
    public void onAdBlank(final AdBlankEvent event);
}
