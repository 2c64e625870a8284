/*
 * AdsEvent carrying one boolean enabled flag, fixed at construction.
 */
package app.ads.model;

public class AdFlagEvent implements AdsEvent {

    public final boolean enabled;

    public AdFlagEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
