// Stand-in for the Google IMA SDK (not served by any registry): only the members the app calls.
package com.google.ads.interactivemedia.v3.api;

/** Settings of the IMA SDK. */
public interface ImaSdkSettings {
    /** The language of the ad UI, as an ISO 639-1 code such as "fr". */
    void setLanguage(String language);
}
