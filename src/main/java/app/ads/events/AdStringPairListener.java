/*
 * Declares a callback that receives an AdStringPairEvent through onAdStringPair.
 */
package app.ads.events;

import app.ads.model.AdStringPairEvent;

public interface AdStringPairListener extends EventListener2 {
    public void onAdStringPair(AdStringPairEvent event);
}
