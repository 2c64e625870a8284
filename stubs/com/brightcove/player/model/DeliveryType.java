// Stand-in for the Brightcove Player SDK (not served by any registry): only the members the app calls.
package com.brightcove.player.model;

/** How a source is delivered: one progressive MP4 file, or an HLS stream. */
public enum DeliveryType {
    MP4,
    HLS
}
