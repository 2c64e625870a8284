/*
 * Declares a callback that receives an AdLoadErrorMessage object through onAdLoadErrorMessage, as
 * an EventListener2.
 */
package app.ads.events;

import app.ads.model.AdLoadErrorMessage;

public interface AdLoadErrorMessageListener extends EventListener2 {
    /**
     * @param event AdLoadErrorMessage
     */
    public void onAdLoadErrorMessage(final AdLoadErrorMessage event);
}
