package app.videoplayer;

import androidx.lifecycle.LiveData;

/**
 * Playback commands, plus the player's current parameters as observable LiveData.
 */
public interface PlayerControls {

  public abstract LiveData<VideoPlayerParams> getParams();

  public abstract void play();

  public abstract void pause();

  public abstract void stop();

  public abstract void release();

  public abstract void setMuted(boolean muted);

  /**
   * Called once, when the player first reports playing. Parents that need it override it.
   */
  default void onVideoStarted() {
  }

}
