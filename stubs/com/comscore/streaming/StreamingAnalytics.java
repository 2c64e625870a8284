// Stand-in for the comScore analytics SDK (its served build loads a native library that the host can't
// load): only the members the app calls. It keeps what it is given and measures nothing.
package com.comscore.streaming;

import java.util.ArrayList;
import java.util.List;

/**
 * A player's streaming measurement: the events of each playback session, in order ("session",
 * "play", "pause", "bufferStart", "bufferStop", "end"), and the content's latest metadata.
 */
public final class StreamingAnalytics {
    private final List<String> events = new ArrayList<>();
    private ContentMetadata metadata;

    public synchronized void createPlaybackSession() {
        events.add("session");
    }

    public synchronized void setMetadata(ContentMetadata metadata) {
        this.metadata = metadata;
    }

    public synchronized void notifyPlay() {
        events.add("play");
    }

    public synchronized void notifyPause() {
        events.add("pause");
    }

    public synchronized void notifyEnd() {
        events.add("end");
    }

    public synchronized void notifyBufferStart() {
        events.add("bufferStart");
    }

    public synchronized void notifyBufferStop() {
        events.add("bufferStop");
    }

    public synchronized List<String> getEvents() {
        return new ArrayList<>(events);
    }

    public synchronized ContentMetadata getMetadata() {
        return metadata;
    }
}
