/*
 * AdsEvent whose duration field holds the second argument, durationMs, rather than the offset.
 */
package app.ads.model;

public class AdDurationEvent implements AdsEvent {

    public final double duration;

    public AdDurationEvent(double offsetMs, double durationMs) {
        this.duration = durationMs;
    }
}
