/*
 * AdsEvent carrying one ad identifier string, fixed at construction.
 */
package app.ads.model;

public class AdIdEvent implements AdsEvent {

    public final String adId;

    public AdIdEvent(String adId) {
        this.adId = adId;
    }
}
