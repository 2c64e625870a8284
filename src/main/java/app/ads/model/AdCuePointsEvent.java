/*
 * AdsEvent exposing the companion ad list passed in as its tags field.
 */
package app.ads.model;

import ads.model.CompanionAd;

public class AdCuePointsEvent implements AdsEvent {
    public final java.util.List<CompanionAd> tags;

    public AdCuePointsEvent(String adId, java.util.List<CompanionAd> tags) {
        this.tags = tags;
    }
}
