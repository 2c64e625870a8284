// Stand-in for the Google IMA SDK (not served by any registry): only the members the app calls.
package com.google.ads.interactivemedia.v3.api;

/** A request for ads: the ad tag URL to load them from. */
public interface AdsRequest {
    void setAdTagUrl(String adTagUrl);

    String getAdTagUrl();
}
