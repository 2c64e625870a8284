/*
 * AdsEvent carrying a single ad count, fixed at construction.
 */
package app.ads.model;

public class AdCountEvent implements AdsEvent {

    public final int count;

    public AdCountEvent(int adCount) {
        this.count = adCount;
    }
}
