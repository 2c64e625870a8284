/*
 * AdsEvent created from a loading delay value; it exposes no fields.
 */
package app.ads.model;

public class AdDelayEvent implements AdsEvent {

    public AdDelayEvent(double loadingDelay) {
        // Does nothing
    }
}
