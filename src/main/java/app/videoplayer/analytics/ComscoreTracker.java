/*
 * Playback analytics events a player reports: session start with config, play, pause, end,
 * buffering and content labels.
 */
package app.videoplayer.analytics;

import android.content.Context;

import java.util.Map;

public interface ComscoreTracker {

  void start(Context context, ComscoreConfig comscoreConfig);

  void play();

  void end();

  void pause();

  void setLabels(Map<String, String> map);

  void bufferStart();

  void bufferStop();
}
