// Stand-in for the JW Player Android SDK (not served by any registry): only the members the app calls.
package com.longtailvideo.jwplayer.license.a;

/**
 * The license editions the app's code names (the SDK's own name for this type is obfuscated).
 * INVALID stands for a key that does not decode to an edition. An edition name not listed here
 * has no constant, so valueOf rejects it.
 */
public enum a {
    INVALID,
    DEVELOPER,
    TRIAL,
    LEGACY_ADS,
    UNLIMITED,
    ENTERPRISE
}
