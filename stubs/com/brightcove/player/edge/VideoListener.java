// Stand-in for the Brightcove Player SDK (not served by any registry): only the members the app calls.
package com.brightcove.player.edge;

import android.util.Log;

import com.brightcove.player.model.Video;

/** Receives the result of a catalog lookup, on the main thread. */
public abstract class VideoListener {
    public abstract void onVideo(Video video);

    /** The lookup failed; by default this is only logged. */
    public void onError(String error) {
        Log.e("VideoListener", error);
    }
}
