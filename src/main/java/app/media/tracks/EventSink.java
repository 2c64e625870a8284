/*
 * Declares no methods; TrackManager casts its EventSink to PlaybackController before use.
 */
package app.media.tracks;

public interface EventSink {
}
