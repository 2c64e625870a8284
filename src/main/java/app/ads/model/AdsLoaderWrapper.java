/*
 * Class created from a Cue ad schedule; it holds no state.
 */
package app.ads.model;

import app.ads.config.Cue;

public class AdsLoaderWrapper {
    public AdsLoaderWrapper(Cue adSchedule) {
        // Does nothing
    }
}
