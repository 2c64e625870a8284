/*
 * AdsEvent carrying, as a boolean, whether the ad can be skipped.
 */
package app.ads.model;

public class AdSkippableEvent implements AdsEvent {

    public final boolean skippable;

    public AdSkippableEvent(boolean skippableState) {
        this.skippable = skippableState;
    }
}
