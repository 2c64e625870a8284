// Stand-in for the JW Player Android SDK (not served by any registry): only the members the app calls.
package com.longtailvideo.jwplayer.core;

public enum PlayerState {
    IDLE,
    BUFFERING,
    PLAYING,
    PAUSED,
    COMPLETE
}
