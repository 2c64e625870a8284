/*
 * Load error event whose message is the ad URL, with no exception.
 */
package app.ads.model;

public class AdLoadErrorMessage extends AdLoadErrorEvent {

    public AdLoadErrorMessage(String adUrl) {
        super(adUrl, null);
    }
}
