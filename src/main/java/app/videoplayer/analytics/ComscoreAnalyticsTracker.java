/*
 * Sends player events to comScore streaming analytics. start sets up the Analytics configuration
 * once and opens a playback session. Until then the streaming object is null, and play, pause,
 * end, buffer and label calls do nothing.
 */
package app.videoplayer.analytics;

import android.content.Context;

import com.comscore.Analytics;
import com.comscore.PublisherConfiguration;
import com.comscore.streaming.ContentMetadata;
import com.comscore.streaming.StreamingAnalytics;

import java.util.Map;

import kotlin.text.StringsKt;

public final class ComscoreAnalyticsTracker implements ComscoreTracker {

  @Override
  public void bufferStop() {
    StreamingAnalytics streaming = this.streamingAnalytics;
    if (streaming != null) {
      streaming.notifyBufferStop();
    }
  }

  public void start(Context context, ComscoreConfig comscoreConfig) {
    // Both name and publisher id must be non-blank, or the tracker stays uninitialized. Setup
    // failures are printed and swallowed, so playback continues without tracking.
    if ((!StringsKt.isBlank(comscoreConfig.applicationName) && !StringsKt.isBlank(comscoreConfig.publisherId))) {
      try {
        // Passes the application context, which outlives any activity passed in.
        Context applicationContext = context.getApplicationContext();
        initialize(applicationContext, comscoreConfig);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public void setLabels(Map<String, String> comscoreLabels) {
    // Labels are sent as custom content metadata; before start they are built and then dropped.
    ContentMetadata metadata = new ContentMetadata.Builder().customLabels(comscoreLabels).build();
    StreamingAnalytics streaming = this.streamingAnalytics;
    if (streaming != null) {
      streaming.setMetadata(metadata);
    }
  }

  public void pause() {
    StreamingAnalytics streaming = this.streamingAnalytics;
    if (streaming != null) {
      streaming.notifyPause();
    }
  }

  public void bufferStart() {
    StreamingAnalytics streaming = this.streamingAnalytics;
    if (streaming != null) {
      streaming.notifyBufferStart();
    }
  }

  public void end() {
    StreamingAnalytics streaming = this.streamingAnalytics;
    if (streaming != null) {
      streaming.notifyEnd();
    }
  }

  public void play() {
    StreamingAnalytics streaming = this.streamingAnalytics;

    if (streaming != null) {
      streaming.notifyPlay();
    }
  }

  public final void initialize(Context context, ComscoreConfig comscoreConfig) {
    // Client registration, application name and Analytics.start run only on the first call. Later
    // calls reuse the streaming object, but every call, the first included, opens a new playback
    // session.
    if (this.streamingAnalytics == null) {
      PublisherConfiguration configuration = new PublisherConfiguration.Builder().publisherId(comscoreConfig.publisherId).build();
      Analytics.getConfiguration().addClient(configuration);
      Analytics.getConfiguration().setApplicationName(comscoreConfig.applicationName);
      Analytics.start(context);
      this.streamingAnalytics = new StreamingAnalytics();
    }
    StreamingAnalytics streamingAnalytics = this.streamingAnalytics;
    if (streamingAnalytics != null) {
      streamingAnalytics.createPlaybackSession();
    }
  }

  public StreamingAnalytics streamingAnalytics;
}
