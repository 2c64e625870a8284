package app.videoplayer;

import com.sydarix.videoplayer.brightcove.BrightcoveEventType;

/**
 * Receives the events of a BrightcovePlayerService; the string is the event's extra value, if any.
 */
public interface BrightcoveEventListener {
    void onEvent(BrightcoveEventType brightcoveEventType, String value);
}
