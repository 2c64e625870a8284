/*
 * AdsEvent carrying one visibility flag, fixed at construction.
 */
package app.ads.model;

public class AdVisibleEvent implements AdsEvent {

    public final boolean visible;

    public AdVisibleEvent(boolean visible) {
        this.visible = visible;
    }
}
