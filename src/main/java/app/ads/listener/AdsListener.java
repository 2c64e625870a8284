package app.ads.listener;

import app.media.tracks.EventSink;

/**
 * Basic event listener interface.
 */
public interface AdsListener {

    /**
     * @param eventSink the event holder
     */
    void onEvent(EventSink eventSink);

}
