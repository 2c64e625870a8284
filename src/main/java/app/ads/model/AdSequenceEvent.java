/*
 * AdsEvent carrying one sequence number, fixed at construction.
 */
package app.ads.model;

public class AdSequenceEvent implements AdsEvent {

    public final int sequence;

    public AdSequenceEvent(int sequence) {
        this.sequence = sequence;
    }
}
