/*
 * AdsEvent carrying one integer index, fixed at construction.
 */
package app.ads.model;

public class AdIndexEvent implements AdsEvent {

    public final int index;

    public AdIndexEvent(int index) {
        this.index = index;
    }
}
