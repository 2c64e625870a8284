/*
 * AdsEvent created from an ad tag, a source and two IDs; no fields.
 */
package app.ads.model;

public class AdProgressEvent implements AdsEvent {

    public AdProgressEvent(String adTag, String adSource, int bwadId, int bwc) {
        // Does nothing
    }
}
