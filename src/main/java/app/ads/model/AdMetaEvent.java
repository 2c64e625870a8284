/*
 * AdsEvent created from an ad ID and title, exposing no fields.
 */
package app.ads.model;

public class AdMetaEvent implements AdsEvent {

    public AdMetaEvent(String adId, String adTitle) {
        // Does nothing
    }
}
