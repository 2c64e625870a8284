/*
 * AdsEvent created from an enabled flag; it exposes no fields.
 */
package app.ads.model;

public class AdEnabledEvent implements AdsEvent {

    public AdEnabledEvent(boolean enabled) {
        // Does nothing
    }
}
