/*
 * Turns video params into a player-specific ad request of type T.
 */
package app.videoplayer.ads;

import app.videoplayer.VideoPlayerParams;

public interface AdRequestBuilder<T> {
  T build(VideoPlayerParams videoPlayerParams);
}
