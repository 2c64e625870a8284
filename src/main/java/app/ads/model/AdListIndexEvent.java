/*
 * AdsEvent pairing a list of renditions with a count, both exposed as final public fields.
 */
package app.ads.model;

import ads.rendition.Rendition;

import java.util.List;

public class AdListIndexEvent implements AdsEvent {

    public final List<Rendition> adsList;
    public final int count;

    public AdListIndexEvent(java.util.List<Rendition> adsList, int count) {
        this.adsList = adsList;
        this.count = count;
    }
}
