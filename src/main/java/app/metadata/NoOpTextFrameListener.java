/*
 * Provides one shared listener whose callback does nothing, for callers that must supply a text
 * information frame listener but want every frame dropped.
 */
package app.metadata;

import com.brightcove.player.metadata.TextInformationFrame;
import com.brightcove.player.metadata.TextInformationFrameListener;

/** Listener that ignores every text information frame. */
public final class NoOpTextFrameListener implements TextInformationFrameListener {
    public static final NoOpTextFrameListener INSTANCE = new NoOpTextFrameListener();

    public void onTextInformationFrame(TextInformationFrame textInformationFrame, long timestamp) {
    }
}
