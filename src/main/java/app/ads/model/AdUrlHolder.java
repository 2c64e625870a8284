/*
 * Plain class, not an AdsEvent, created from an ad URL and holding nothing.
 */
package app.ads.model;

public class AdUrlHolder {
    public AdUrlHolder(String adUrl) {
        // Does nothing
    }
}
