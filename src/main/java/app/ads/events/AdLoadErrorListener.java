/*
 * Declares a callback that receives an AdLoadErrorEvent through onAdLoadError.
 */
package app.ads.events;

import app.ads.model.AdLoadErrorEvent;

public interface AdLoadErrorListener extends EventListener2 {

    public void onAdLoadError(final AdLoadErrorEvent event);
}
