/*
 * AdsEvent created from an ad URL string, exposing no fields.
 */
package app.ads.model;

public class AdUrlEvent implements AdsEvent {

    public AdUrlEvent(String adUrl) {
        // Does nothing
    }
}
