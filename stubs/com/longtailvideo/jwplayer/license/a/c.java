// Stand-in for the JW Player Android SDK (not served by any registry): only the members the app calls.
package com.longtailvideo.jwplayer.license.a;

/** The licensed features the app's code names (the SDK's own name for this type is obfuscated). */
public enum c {
    SETUP,
    ADS,
    DRM,
    IMA_DAI,
    CASTING,
    RECOMMENDATIONS
}
