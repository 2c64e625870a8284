/*
 * AdsEvent exposing the cue index from its three constructor arguments.
 */
package app.ads.model;

public class AdCueTimeEvent implements AdsEvent {

    public final int index;

    public AdCueTimeEvent(int index, double startTime, double schedItem) {
        this.index = index;
    }
}
