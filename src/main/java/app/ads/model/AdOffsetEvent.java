/*
 * AdsEvent storing a position in milliseconds as its offset field.
 */
package app.ads.model;

public class AdOffsetEvent implements AdsEvent {

    public final double offset;

    public AdOffsetEvent(double positionMs) {
        this.offset = positionMs;
    }
}
