// Stand-in for the Brightcove Player SDK (not served by any registry): only the members the app calls.
package com.brightcove.player.event;

/** Carries the player's events between its components. */
public interface EventEmitter {
}
