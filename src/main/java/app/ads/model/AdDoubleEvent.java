/*
 * AdsEvent carrying one double, passed in as a percentage, in value.
 */
package app.ads.model;

public class AdDoubleEvent implements AdsEvent {

    public final double value;

    public AdDoubleEvent(double percentage) {
        this.value = percentage;
    }
}
