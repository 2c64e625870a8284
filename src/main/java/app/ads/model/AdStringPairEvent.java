/*
 * AdsEvent created from an ID and a format string; no fields.
 */
package app.ads.model;

public class AdStringPairEvent implements AdsEvent {

    public AdStringPairEvent(String id, String format) {
        // Does nothing
    }
}
