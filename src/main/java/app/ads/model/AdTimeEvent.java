/*
 * AdsEvent created from a time in milliseconds, exposing no fields.
 */
package app.ads.model;

public class AdTimeEvent implements AdsEvent {

    public AdTimeEvent(double timeMs) {
        // Does nothing
    }
}
