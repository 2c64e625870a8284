/*
 * Declares no methods; TrackManager implements it without added obligations.
 */
package app.media.tracks;

public interface TrackSource {
}
