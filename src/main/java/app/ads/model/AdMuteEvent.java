/*
 * AdsEvent carrying the new mute state as a final boolean.
 */
package app.ads.model;

public class AdMuteEvent implements AdsEvent {

    public final boolean muted;

    public AdMuteEvent(boolean newMuteState) {
        this.muted = newMuteState;
    }
}
