/*
 * AdsEvent carrying an ad load error message in its final message field.
 */
package app.ads.model;

public class AdLoadErrorEvent implements AdsEvent {

    public final String message;

    public AdLoadErrorEvent(String message, Exception ex) {
        this.message = message;
    }
}
