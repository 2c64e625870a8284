/*
 * Declares an empty interface with no methods and no supertype.
 */
package app.ads.listener;

public interface PlaybackListener {
}
