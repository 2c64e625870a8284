/*
 * Turns callbacks from a web-based player into native state and typed event objects.
 * PlayerEventHandler registers for the READY constant on a StateEventDispatcher and also exposes
 * methods to page JavaScript that receive license data. Both entry points cast the shared host
 * field to a WebPlayerController, update its setup state and run script evaluations it had queued.
 * Each nested EventFactory takes one case constant and a JSONObject payload and builds an
 * AdsEvent; it returns null for constants it does not handle and throws JSONException where a
 * required key is missing. ComponentSet, EventSourceSet and EventSourceBundle only hold
 * references, so dispatchers and script sources can be passed around as groups.
 */
package ads.webbridge;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.android.exoplayer2.metadata.id3.BinaryFrame;
import com.google.android.exoplayer2.metadata.id3.GeobFrame;
import com.google.android.exoplayer2.metadata.id3.Id3Frame;
import com.google.android.exoplayer2.metadata.id3.PrivFrame;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;
import com.longtailvideo.jwplayer.core.PlayerState;
import com.longtailvideo.jwplayer.core.events.a;
import com.longtailvideo.jwplayer.core.events.b;
import com.longtailvideo.jwplayer.core.events.c;
import com.longtailvideo.jwplayer.core.events.d;
import com.longtailvideo.jwplayer.core.events.e;
import com.longtailvideo.jwplayer.core.events.f;
import com.longtailvideo.jwplayer.core.events.h_2;
import com.longtailvideo.jwplayer.core.events.i;
import com.longtailvideo.jwplayer.core.events.j;
import com.longtailvideo.jwplayer.core.events.k;
import com.longtailvideo.jwplayer.core.events.l;
import com.longtailvideo.jwplayer.core.events.m;
import com.longtailvideo.jwplayer.core.events.n_2;
import com.longtailvideo.jwplayer.core.events.o;
import com.longtailvideo.jwplayer.core.events.p;
import com.longtailvideo.jwplayer.core.events.q;
import com.longtailvideo.jwplayer.events.VisualQualityEvent;
import com.longtailvideo.jwplayer.media.ads.AdPosition;
import com.longtailvideo.jwplayer.media.ads.AdSource;
import com.longtailvideo.jwplayer.media.captions.CaptionType;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import player.support.MediaUtils;
import media.player.sdk.analytics.AnalyticsSession;
import media.player.sdk.analytics.ConnectivityTracker;
import ads.player.EvaluationQueue;
import ads.player.PendingEvaluation;
import media.player.sdk.controller.PlayerUiController;
import ads.player.WebPlayerController;
import app.events3.AdEventDispatcher;
import app.events3.AudioEventDispatcher;
import app.events3.BufferEventDispatcher;
import app.events3.CaptionsEventDispatcher;
import app.events3.ClickEventDispatcher;
import app.events3.ControlsEventDispatcher;
import app.events3.FullscreenEventDispatcher;
import app.events3.MediaEventDispatcher;
import app.events3.MetaEventDispatcher;
import app.events3.MuteEventHandler;
import app.events3.PlaybackEventDispatcher;
import app.events3.PlaylistEventDispatcher;
import app.events3.QualityEventDispatcher;
import app.events3.SeekEventDispatcher;
import app.events3.StateEventDispatcher;
import app.events3.ViewableEventDispatcher;
import app.plugins.ModuleDescriptor;
import app.plugins.ModuleEntry;
import app.ads.model.AdBlankEvent;
import app.ads.model.AdBreakEvent;
import app.ads.model.AdBreakListEvent;
import app.ads.model.AdBreakTags;
import media.player.sdk.events.AdCompanionsEvent;
import app.ads.model.AdCompleteEvent;
import app.ads.model.AdConfigEvent;
import app.ads.model.AdCoordinatesEvent;
import app.ads.model.AdCountEvent;
import app.ads.model.AdCueEvent;
import app.ads.model.AdCueTimeEvent;
import app.ads.model.AdDataEvent;
import app.ads.model.AdDelayEvent;
import app.ads.model.AdDoubleEvent;
import app.ads.model.AdDurationEvent;
import app.ads.model.AdEmptyEvent;
import app.ads.model.AdEnabledEvent;
import app.ads.model.AdFlagEvent;
import app.ads.model.AdIdEvent;
import app.ads.model.AdIndexEvent;
import app.ads.model.AdListEvent;
import app.ads.model.AdListIndexEvent;
import app.ads.model.AdLoadErrorMessage;
import app.ads.model.AdMessageEvent;
import app.ads.model.AdMetaEvent;
import app.ads.model.AdMuteEvent;
import app.ads.model.AdNullEvent;
import app.ads.model.AdOffsetEvent;
import app.ads.model.AdPauseEvent;
import app.ads.model.AdPlayStateEvent;
import app.ads.model.AdPlaybackEvent;
import app.ads.model.AdPositionEvent;
import app.ads.model.AdProgressEvent;
import app.ads.model.AdRequestConfig;
import app.ads.model.AdRequestEvent;
import app.ads.model.AdRequestListEvent;
import app.ads.model.AdScheduleEvent;
import app.ads.model.AdSequenceEvent;
import app.ads.model.AdSkippableEvent;
import app.ads.model.AdSlotListEvent;
import app.ads.model.AdSourceEvent;
import app.ads.model.AdSourceRequest;
import app.ads.model.AdStopEvent;
import app.ads.model.AdStringPairEvent;
import app.ads.model.AdTimeEvent;
import app.ads.model.AdTimeRangeEvent;
import app.ads.model.AdTriplet;
import app.ads.model.AdUrlEvent;
import app.ads.model.AdVisibleEvent;
import app.ads.model.AdWaypointEvent;
import app.ads.model.AdsEmptyEvent;
import app.ads.model.AdsEvent;
import media.player.sdk.events.BeforePlayEvent;
import app.ads.model.ContentPlayStateEvent;
import app.ads.model.PlaybackStateEvent;
import app.ads.model.PlayerStateChangeEvent;
import app.ads.model.PlayerStateNotice;
import app.ads.model.PlayerStateTransition;
import media.player.sdk.events.listeners.PlayerEventListener;
import license.model.LicenseInfo;
import license.check.LicenseValidator;
import ads.model.AdBreak;
import ads.model.CompanionAd;
import ads.model.VmapAd;
import app.media.audio.AudioTrack;
import app.media.captions.CaptionTrack;
import app.metadata2.StreamMetadata;
import app.media.playlists.FileSource;
import app.media.playlists.PlaylistItem;
import ads.rendition.Rendition;
import media.player.sdk.parsing.AdJsonParser;
import media.player.sdk.tasks.LicenseCheckTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.accedo.ott.flow.tva.quebecor.R;

/**
 * Acts as the READY listener and as a JavaScript bridge target. Both onReady and
 * storeKeyInformation rely on host having been set to a WebPlayerController first: a null host
 * fails on the first field access after the cast, and any other PlayerHost fails the cast.
 */
public final class PlayerEventHandler implements PlayerEventListener {
  /**
   * Used only to resolve license log strings. storeKeyInformation reads the controller's own
   * context for its other messages.
   */
  public final Context context;
  /**
   * Set from outside after construction. Every callback below casts it to WebPlayerController
   * before use.
   */
  public PlayerHost host;

  /**
   * Registering inside the constructor means onReady can fire as soon as the dispatcher emits
   * READY, so host should be assigned before that emit happens.
   */
  public PlayerEventHandler(Context context, StateEventDispatcher dispatcher) {
    this.context = context;
    // Subscribes only to READY. Other constants from the same dispatcher do not reach this object
    // through this registration.
    dispatcher.addListener(f.READY, this);
  }

  /**
   * Receives the AdTimeEvent that SetupEventFactory builds for READY. It marks the controller
   * ready, flushes queued script evaluations, applies restricted-mode UI limits and pushes
   * display, network and restricted-mode facts into analytics. It ends with a tracking call when
   * an analytics session exists.
   */
  @Override
  public final void onReady(AdTimeEvent event) {
    WebPlayerController controller = (WebPlayerController) host;
    // The ready flag is set before the queue flush below. Code reached from applyReadyState or
    // from the evaluator can therefore already see the controller as ready.
    controller.setupState.ready = true;
    // Runs before onSetupComplete, so completion logic sees the ready state already applied.
    controller.applyReadyState(true);
    controller.onSetupComplete();
    EvaluationQueue queue = controller.setupState.evaluationQueue;
    // Replays scripts that were queued before the player was ready, in queue order, with the third
    // argument true. storeKeyInformation passes false for its single deferred entry.
    for (PendingEvaluation evaluation : queue.pending) {
      queue.evaluator.evaluate(evaluation.script, evaluation.callback, true, evaluation.tag);
    }
    // The clear happens after the loop rather than inside it, because removing items from the list
    // while the for-each iterates over it would throw ConcurrentModificationException. If an
    // evaluate call throws, the remaining items stay queued.
    queue.pending.clear();
    // In restricted mode the control bar, display icon and menu are all switched off at the moment
    // the player becomes ready. The same isEnabled value is reported to analytics near the end of
    // this method.
    if (controller.restrictedMode.isEnabled()) {
      ((PlayerUiController) controller.uiController).setControlbarEnabled(false);
      ((PlayerUiController) controller.uiController).setDisplayIconEnabled(false);
      ((PlayerUiController) controller.uiController).setMenuEnabled(false);
    }
    Context controllerContext = controller.context;
    // Display metrics can only be read from an Activity. With an application or service context
    // this step is skipped and no display info is set.
    if (controllerContext instanceof Activity) {
      controller.analytics.setDisplayInfo(
          MediaUtils.formatDisplayInfo(MediaUtils.getDisplayInfo((Activity) controllerContext)));
    }
    // Created lazily on the first READY and kept afterwards, so a repeated READY does not build a
    // second tracker.
    if (controller.networkMonitor == null) {
      controller.networkMonitor = new ConnectivityTracker(controller.context, controller.analytics);
    }
    // getActiveNetworkInfo returns null when no network is active, and that case maps to class 0
    // below.
    NetworkInfo activeNetworkInfo =
        ((ConnectivityManager) controller.context.getSystemService(Context.CONNECTIVITY_SERVICE))
            .getActiveNetworkInfo();
    // Network class: 0 none, 1 other, 2 mobile, 3 wifi
    int connection;
    if (activeNetworkInfo == null) {
      connection = 0;
    } else {
      // The Android ConnectivityManager constants used here are TYPE_MOBILE 0, TYPE_WIFI 1,
      // TYPE_MOBILE_DUN 4 and TYPE_MOBILE_HIPRI 5. Types 0, 4 and 5 give class 2 and type 1 gives
      // class 3. Any other type, such as ethernet or bluetooth, gives class 1.
      int type = activeNetworkInfo.getType();
      if (type != 0) {
        if (type == 1) {
          connection = 3;
        } else if (type != 4 && type != 5) {
          connection = 1;
        } else {
          connection = 2;
        }
      } else {
        connection = 2;
      }
    }
    // Re-maps the class into the analytics code: class 1 sends 0, class 2 sends 3, class 3 sends 2
    // and class 0 sends 1. Worked example: wifi gives type 1, then class 3, then
    // setNetworkType(2). With no active network the class is 0, which sends setNetworkType(1).
    if (connection != 1) {
      if (connection != 2) {
        if (connection != 3) {
          controller.analytics.setNetworkType(1);
        } else {
          controller.analytics.setNetworkType(2);
        }
      } else {
        controller.analytics.setNetworkType(3);
      }
    } else {
      controller.analytics.setNetworkType(0);
    }
    controller.analytics.setRestrictedMode(controller.restrictedMode.isEnabled());
    // The session is optional. Without one, the "se" tracking call is skipped and nothing else
    // changes.
    AnalyticsSession session = controller.analyticsSession;
    if (session != null) {
      session.reporter.track("se");
    }
  }

  /**
   * Exposed to page JavaScript through the WebView bridge. The version string is accepted and not
   * stored.
   */
  @JavascriptInterface
  public final void storeWebplayerVersion(String version) {
  }

  /**
   * Called from page JavaScript with the license edition name, key and expiration. It validates
   * the edition and logs problems without stopping, then records the license on the controller. It
   * starts a license check if one is pending and runs the single deferred script evaluation.
   */
  @JavascriptInterface
  public final void storeKeyInformation(String license, String key, long expiration) {
    Locale locale = Locale.US;
    // A license of "ads", compared case-insensitively, is renamed to LEGACY_ADS. Any other name is
    // upper-cased with Locale.US, so "premium" is looked up as PREMIUM. Locale.US keeps the result
    // the same on devices whose default locale has special casing rules, such as Turkish dotted i.
    // Nothing here catches a failed lookup.
    com.longtailvideo.jwplayer.license.a.a edition = com.longtailvideo.jwplayer.license.a.a.valueOf(
        (license.toUpperCase(locale).equals("ADS") ? "LEGACY_ADS" : license).toUpperCase(locale));
    LicenseInfo licenseInfo = new LicenseInfo(edition, key, expiration);
    HashMap editionFeatures = LicenseValidator.editionFeatures;
    // Checks whether the edition permits SETUP. A refusal is only logged; the rest of the method
    // still stores the license and continues the setup steps.
    boolean setupAllowed =
        LicenseValidator.isFeatureAllowed(com.longtailvideo.jwplayer.license.a.c.SETUP, edition);
    if (!setupAllowed) {
      Log.e("LICENSE ERROR",
          context.getString(R.string.license_edition_not_valid_for_player, edition));
    }
    // Two mutually exclusive expiration messages. INVALID with a positive expiration is reported
    // as expired. Any edition other than TRIAL or DEVELOPER that carries a positive expiration is
    // reported as not expected to have one. An expiration of 0 or less logs neither message.
    if (edition == com.longtailvideo.jwplayer.license.a.a.INVALID && expiration > 0L) {
      Log.e("LICENSE ERROR", context.getString(R.string.license_has_expired));
    } else if (edition != com.longtailvideo.jwplayer.license.a.a.TRIAL
        && edition != com.longtailvideo.jwplayer.license.a.a.DEVELOPER && expiration > 0L) {
      Log.e("LICENSE ERROR", context.getString(R.string.license_contains_expiration));
    }
    WebPlayerController controller = (WebPlayerController) host;
    // Stored before the license check starts, so the rest of the setup sees the license even while
    // the check is still running.
    controller.setupState.licenseInfo = licenseInfo;
    // The check starts at most once per pending flag. Clearing the flag afterwards means a second
    // storeKeyInformation call stores the new license but does not launch another
    // LicenseCheckTask.
    if (controller.licenseCheckPending) {
      // The task is passed the key only and runs asynchronously. The Void[0] matches the usual
      // AsyncTask execute varargs, and this method does not wait for the result.
      AsyncTaskInstrumentation.execute(new LicenseCheckTask(controller, licenseInfo.key),
          new Void[0]);
      controller.licenseCheckPending = false;
    }
    EvaluationQueue queue = controller.setupState.evaluationQueue;
    // Only one deferred evaluation slot exists, separate from the pending list flushed in onReady.
    // It runs with false as the third argument and is then nulled, so it runs only once.
    PendingEvaluation deferred = queue.deferred;
    if (deferred != null) {
      queue.evaluator.evaluate(deferred.script, deferred.callback, false, deferred.tag);
      queue.deferred = null;
    }
    // Compares the enum constant's name, so this matches the resolved edition and not the raw
    // license argument. A license of "free" becomes FREE and logs the console message.
    if (Arrays.asList(new String[] {"FREE", "PLATINUM", "PREMIUM"})
        .contains(licenseInfo.edition.name())) {
      Log.e("Important",
          controller.context.getResources().getString(R.string.eos_console_message));
    }
    // Logged on every call, whatever the edition or whether the checks above passed.
    Log.e("Important", controller.context.getResources().getString(R.string.amazon_sdk_notice));
  }

  /**
   * Holds exceptions keyed by an integer code, plus a retry counter. The counter starts at zero,
   * the Java default for an int field.
   */
  public static final class ErrorTracker {

    /**
     * Putting a second exception under the same code replaces the first, since this is a plain
     * HashMap.
     */
    public final Map<Integer, Exception> exceptionsByCode = new HashMap<>();
    public int retryCount;
  }

  /**
   * Contract for every factory below. The type parameter must be an enum that also implements
   * ModuleDescriptor, so each factory switches over the constants of its own enum.
   */
  public interface EventFactory<T extends Enum<T> & ModuleDescriptor> {
    /**
     * Implementations return null for constants they do not handle. They throw JSONException only
     * when they read a required key with a get method rather than an opt method.
     */
    AdsEvent createEvent(T type, JSONObject eventData) throws JSONException;
  }

  /**
   * Builds playlist events. The playlist payloads pass through MediaUtils.trimMediaUrlPrefix so
   * that items leave this factory with their media URLs adjusted.
   */
  public static final class PlaylistEventFactory implements EventFactory<j> {
    @Override public final AdsEvent createEvent(j event, JSONObject eventData)
        throws JSONException {
      // PLAYLIST_COMPLETE carries no data, so its payload is never read.
      switch (event) {
        case PLAYLIST_COMPLETE:
          return new AdStopEvent();
        case PLAYLIST:
          // "playlist" is required, and its absence throws JSONException. Every parsed item is
          // trimmed in place before being wrapped.
          List<PlaylistItem> items = PlaylistItem.fromJsonArray(eventData.getJSONArray("playlist"));
          for (PlaylistItem item : items) {
            MediaUtils.trimMediaUrlPrefix(item);
          }

          return new AdWaypointEvent(items);
        case PLAYLIST_ITEM:
          // "index" and "item" are both required here. The single item gets the same URL trim as
          // the list case.
          int index = eventData.getInt("index");
          PlaylistItem playlistItem = PlaylistItem.fromJsonObject(eventData.getJSONObject("item"));
          MediaUtils.trimMediaUrlPrefix(playlistItem);

          return new AdPauseEvent(index, playlistItem);
        default:
          return null;
      }
    }
  }

  /**
   * Builds player state events. PLAY, PAUSE, BUFFER and IDLE all require "oldstate", while ERROR,
   * FIRST_FRAME, COMPLETE and WARNING read only optional keys.
   */
  public static final class PlayerStateEventFactory implements EventFactory<i> {

    /**
     * Upper-cases with Locale.US before the valueOf lookup, so "playing" resolves to PLAYING. A
     * missing "oldstate" throws JSONException.
     */
    public static PlayerState parseOldState(JSONObject eventData) throws JSONException {
      return PlayerState.valueOf(eventData.getString("oldstate").toUpperCase(Locale.US));
    }

    @Override
    public final AdsEvent createEvent(i event, JSONObject eventData)
        throws JSONException {
      switch (event) {
        case ERROR:
          // A missing message becomes an empty string, and a missing exceptionIdentifier becomes
          // -1, so an ERROR never fails on absent keys.
          String errorMsg = eventData.optString("message", "");
          int exceptionId = eventData.optInt("exceptionIdentifier", -1);
          return new ModuleEntry(errorMsg, exceptionId);
        case PLAY:
          return new ContentPlayStateEvent(parseOldState(eventData));
        case PAUSE:
          return new AdPlayStateEvent(parseOldState(eventData));
        case BUFFER:
          return new PlaybackStateEvent(parseOldState(eventData));
        case FIRST_FRAME:
          // Defaults to 0 when loadTime is absent or not a number.
          double loadTime = eventData.optDouble("loadTime", 0d);
          return new AdDelayEvent(loadTime);
        case COMPLETE:
          return new AdsEmptyEvent();
        case WARNING:
          String message = eventData.optString("message", "");
          return new AdLoadErrorMessage(message);
        case IDLE:
          return new PlayerStateNotice(parseOldState(eventData));
        // "playbackRate" is required and must be numeric, unlike the optional keys in the other
        // cases.
        case PLAYBACK_RATE_CHANGED:
          return new AdDoubleEvent(eventData.getDouble("playbackRate"));
        default:
          return null;
      }
    }
  }

  /**
   * Builds the stream metadata event from a nested "metadata" object with video, audio and id3
   * parts.
   */
  public static final class MetadataEventFactory implements EventFactory<h_2> {
    @Override public final AdsEvent createEvent(h_2 event, JSONObject eventData)
        throws JSONException {
      switch (event) {
        case META:
          // "metadata" is read outside the try below, so its absence throws to the caller.
          // Failures inside video, audio or id3 are caught instead.
          JSONObject metadata = eventData.getJSONObject("metadata");
          StreamMetadata streamMetadata = null;
          StreamMetadata.Builder metadataBuilder = new StreamMetadata.Builder();
          // Any JSONException in this block, such as a missing "video", "audio" or "id3" or a
          // frame missing one of its fields, is caught. streamMetadata then stays null and the
          // event is still returned with null metadata.
          try {
            JSONObject video = metadata.getJSONObject("video");
            metadataBuilder.videoBitrate = video.optInt("bitrate", -1);
            metadataBuilder.videoMimeType = video.optString("mimeType");
            // optDouble returns NaN for a missing or non-numeric frameRate. That case is turned
            // into -1.0f to match the -1 used by the other absent numeric fields.
            metadataBuilder.frameRate =
                Double.isNaN(video.optDouble("frameRate")) ? -1.0f : (float) video.optDouble(
                    "frameRate");
            metadataBuilder.droppedFrames = video.optInt("droppedFrames", -1);
            metadataBuilder.videoId = video.optString("id");
            metadataBuilder.width = video.optInt("width", -1);
            metadataBuilder.height = video.optInt("height", -1);

            JSONObject audio = metadata.getJSONObject("audio");
            metadataBuilder.audioChannels = audio.optInt("channels", -1);
            metadataBuilder.audioBitrate = audio.optInt("bitrate", -1);
            metadataBuilder.audioSamplingRate = audio.optInt("samplingRate", -1);
            metadataBuilder.audioMimeType = audio.optString("mimeType");
            metadataBuilder.audioId = audio.optString("id");
            metadataBuilder.audioLanguage = audio.optString("language");

            // Frames keep the order of the id3 array. A frame of an unsupported type is skipped
            // without affecting later frames.
            List<Id3Frame> id3Frames = new ArrayList<>();
            JSONArray id3 = metadata.getJSONArray("id3");
            for (int i = 0; i < id3.length(); i++) {
              JSONObject jsonFrame = id3.getJSONObject(i);
              String id3FrameType = jsonFrame.getString("type");

              // Each frame type reads a different fixed set of keys with get methods. A single
              // incomplete frame therefore aborts the whole metadata build through the catch
              // below.
              switch (id3FrameType) {
                case "TIF":
                  String id = jsonFrame.getString("id");
                  String value = jsonFrame.getString("value");
                  String description = jsonFrame.getString("description");
                  // Note the argument order: description comes before value, the reverse of the
                  // order the keys are read above.
                  id3Frames.add(new TextInformationFrame(id, description, value));
                  break;
                case "PRIV":
                  String owner = jsonFrame.getString("owner");
                  // Binary fields arrive as Base64 text and are decoded with the DEFAULT flags.
                  byte[] privateData = Base64.decode(jsonFrame.getString("privateData"),
                      Base64.DEFAULT);
                  id3Frames.add(new PrivFrame(owner, privateData));
                  break;
                case "GEOB":
                  String mimeType = jsonFrame.getString("mimeType");
                  String filename = jsonFrame.getString("filename");
                  String geobDesc = jsonFrame.getString("description");
                  byte[] data = Base64.decode(jsonFrame.getString("data"), Base64.DEFAULT);
                  id3Frames.add(new GeobFrame(mimeType, filename, geobDesc, data));
                  break;
                case "BYTE_ARRAY":
                  String apicId = jsonFrame.getString("id");
                  byte[] binary = Base64.decode(jsonFrame.getString("data"), Base64.DEFAULT);
                  id3Frames.add(new BinaryFrame(apicId, binary));
                  break;
                // Unknown types are logged and dropped, so the list can be shorter than the id3
                // array.
                default:
                  Log.e("Metadata", "Unsupported metadata type: " + id3FrameType);
              }
            }
            metadataBuilder.id3Frames = id3Frames;
            streamMetadata = metadataBuilder.build();
          } catch (JSONException e) {
            e.printStackTrace();
          }

          return new AdDataEvent(streamMetadata);
        default:
          return null;
      }
    }
  }

  /**
   * Builds the fullscreen toggle event. A missing "fullscreen" key counts as false.
   */
  public static final class FullscreenEventFactory implements EventFactory<m> {
    @Override public final AdsEvent createEvent(m event, JSONObject eventData) {
      switch (event) {
        case FULLSCREEN:
          return new AdMuteEvent(eventData.optBoolean("fullscreen", false));
        default:
          return null;
      }
    }
  }

  /**
   * Builds controls and click events. "controls" is optional and defaults to false, while
   * CONTROLBAR_VISIBILITY requires "visible".
   */
  public static final class ControlsEventFactory implements EventFactory<e> {
    @Override
    public final AdsEvent createEvent(e event, JSONObject eventData)
        throws JSONException {
      switch (event) {
        case CONTROLS:
          return new AdEnabledEvent(eventData.optBoolean("controls", false));
        case DISPLAY_CLICK:
          return new AdBlankEvent();
        case CONTROLBAR_VISIBILITY:
          // Uses getBoolean, so a missing "visible" throws JSONException instead of defaulting.
          return new AdFlagEvent(eventData.getBoolean("visible"));
        default:
          return null;
      }
    }
  }

  /**
   * Builds caption list and caption change events. The list case catches every parse error itself,
   * so a bad payload yields a null or shortened track list instead of an exception.
   */
  @Instrumented
  public static final class CaptionsEventFactory implements EventFactory<d> {
    @Override
    public final AdsEvent createEvent(d event, JSONObject eventData) {
      switch (event) {
        case CAPTIONS_LIST:
          JSONArray captionsList = null;
          // The payload is serialized and parsed again. The tracks are then read from a fresh
          // copy, not from the caller's object.
          String json =
              (eventData instanceof JSONObject) ? JSONObjectInstrumentation.toString(eventData)
                  : eventData.toString();
          CaptionType defaultType = CaptionTrack.DEFAULT_TYPE;

          List<CaptionTrack> tracks = null;
          JSONObject rootObject = null;
          // A "tracks" key that is missing or not an array leaves captionsList null here. In that
          // case the parse still succeeded, so the fallback below is not tried.
          try {
            rootObject = new JSONObject(json);
            captionsList = rootObject.optJSONArray("tracks");
          } catch (JSONException e) {
            e.printStackTrace();
          }

          // Fall back to a bare array of tracks when the payload is not an object
          if (rootObject == null) {
            // Only reached when the object parse failed.
            try {
              captionsList = new JSONArray(json);
            } catch (JSONException e) {
              e.printStackTrace();
            }
          }

          // tracks stays null, not empty, when no array was found. AdListEvent can then receive
          // null.
          if (captionsList != null) {
            tracks = new ArrayList<>();
            for (int i = 0; i < captionsList.length(); i++) {
              try {
                // Each track is parsed on its own, so one bad entry is skipped and the others are
                // kept. For an array of three where the second is malformed, two tracks are
                // returned.
                JSONObject trackObject = captionsList.getJSONObject(i);
                tracks.add(CaptionTrack.fromJson(trackObject));
              } catch (JSONException e) {
                e.printStackTrace();
              }
            }
          }

          // Strips the prefix only when a list exists, so a null list is passed on unchanged.
          if (tracks != null) {
            MediaUtils.stripInterceptPrefixFromList(tracks);
          }

          // A missing "track" gives -1 for the list event, while the change event below defaults
          // to 0.
          int selectedTrack = eventData.optInt("track", -1);
          return new AdListEvent(tracks, selectedTrack);
        case CAPTIONS_CHANGED:
          int idx = eventData.optInt("track", 0);
          return new AdSequenceEvent(idx);
        default:
          return null;
      }
    }
  }

  /**
   * Builds the audio track list and audio track change events.
   */
  public static final class AudioTrackEventFactory implements EventFactory<b> {
    @Override public final AdsEvent createEvent(b event, JSONObject eventData) {
      switch (event) {
        case AUDIO_TRACKS:
          // Unlike the captions factory, the list is always non-null. When "tracks" is missing or
          // not an array, the event carries an empty list.
          List<AudioTrack> tracks = new ArrayList<>();
          JSONArray tracksList = eventData.optJSONArray("tracks");
          if (tracksList != null) {
            for (int i = 0; i < tracksList.length(); i++) {
              try {
                JSONObject trackObject = tracksList.getJSONObject(i);
                String audioName = trackObject.optString("name");
                String language = trackObject.optString("language");
                String groupId = trackObject.optString("groupid");
                // The flags default to false, and the strings default to whatever optString
                // returns for a missing key.
                boolean isDefault = trackObject.optBoolean("defaulttrack", false);
                boolean autoSelect = trackObject.optBoolean("autoselect", false);
                tracks.add(new AudioTrack(audioName, language, groupId, isDefault, autoSelect));
              } catch (JSONException e) {
                e.printStackTrace();
              }
            }
          }

          // A missing "currentTrack" gives -1 for the list event but 0 for AUDIO_TRACK_CHANGED
          // below.
          int selectedTrack = eventData.optInt("currentTrack", -1);
          return new AdRequestListEvent(tracks, selectedTrack);
        case AUDIO_TRACK_CHANGED:
          int idx = eventData.optInt("currentTrack", 0);
          return new AdCountEvent(idx);
        default:
          return null;
      }
    }
  }

  /**
   * Builds quality level events and the visual quality event.
   */
  public static final class QualityEventFactory implements EventFactory<k> {
    @Override public final AdsEvent createEvent(k event, JSONObject eventData) {
      switch (event) {
        case LEVELS:
          List<Rendition> renditions = new ArrayList<>();
          // A missing or non-array "levels" gives an empty list, not null.
          JSONArray renditionList = eventData.optJSONArray("levels");
          if (renditionList != null) {
            for (int i = 0; i < renditionList.length(); i++) {
              try {
                JSONObject rendition = renditionList.getJSONObject(i);
                renditions.add(Rendition.fromJson(rendition));
              } catch (JSONException e) {
                e.printStackTrace();
                // One malformed level discards the whole list, unlike the captions and audio
                // factories, which skip only the bad entry. With five levels where the fourth
                // fails, renditions becomes null and the loop stops.
                renditions = null;
                break;
              }
            }
          }

          // Defaults to -1 for the list event. LEVELS_CHANGED below defaults to 0.
          int currentQuality = eventData.optInt("currentQuality", -1);
          return new AdListIndexEvent(renditions, currentQuality);
        case LEVELS_CHANGED:
          int currQuality = eventData.optInt("currentQuality", 0);
          return new AdIndexEvent(currQuality);
        case VISUAL_QUALITY:
          // Only "manual", compared case-insensitively, selects MANUAL. A missing, empty or other
          // mode string falls to AUTO.
          String modeJson = eventData.optString("mode", "");
          VisualQualityEvent.Mode mode;
          if (modeJson.equalsIgnoreCase("manual")) {
            mode = VisualQualityEvent.Mode.MANUAL;
          } else {
            mode = VisualQualityEvent.Mode.AUTO;
          }

          VisualQualityEvent.Reason reason;
          String reasonJson = eventData.optString("reason", "");
          // The matches are case-insensitive: "initial choice" maps to INITIAL, "api" to API and
          // "auto" to AUTO. Anything else, including an absent key, maps to UNKNOWN.
          if (reasonJson.equalsIgnoreCase("initial choice")) {
            reason = VisualQualityEvent.Reason.INITIAL;
          } else if (reasonJson.equalsIgnoreCase("api")) {
            reason = VisualQualityEvent.Reason.API;
          } else if (reasonJson.equalsIgnoreCase("auto")) {
            reason = VisualQualityEvent.Reason.AUTO;
          } else {
            reason = VisualQualityEvent.Reason.UNKNOWN;
          }

          Rendition rendition = null;
          // The rendition stays null when "level" is missing. A present but malformed level can
          // still throw from Rendition.fromJson.
          JSONObject renditionJson = eventData.optJSONObject("level");
          if (renditionJson != null) {
            rendition = Rendition.fromJson(renditionJson);
          }

          return new VisualQualityEvent(mode, reason, rendition);
        default:
          return null;
      }
    }
  }

  /**
   * Builds the buffer progress event. All three values default to 0 when absent.
   */
  public static final class BufferEventFactory implements EventFactory<c> {
    @Override
    public final AdsEvent createEvent(c event, JSONObject eventData) {
      switch (event) {
        case BUFFER_CHANGE:
          int percentComplete = eventData.optInt("bufferPercent", 0);
          double position = eventData.optDouble("position", 0d);
          double duration = eventData.optDouble("duration", 0d);
          return new AdCueTimeEvent(percentComplete, position, duration);
        default:
          return null;
      }
    }
  }

  /**
   * Builds the viewability event from an integer flag.
   */
  public static final class ViewableEventFactory implements EventFactory<p> {
    @Override
    public final AdsEvent createEvent(p event, JSONObject eventData) {
      switch (event) {
        case VIEWABLE:
          // Any positive value counts as viewable, so 1 gives true while 0, a negative value or a
          // missing key gives false.
          return new AdSkippableEvent(eventData.optInt("viewable", 0) > 0);
        default:
          return null;
      }
    }
  }

  /**
   * Builds time, seeked and seek events. Every value falls back to 0 when absent, so these cases
   * never throw.
   */
  public static final class SeekEventFactory implements EventFactory<n_2> {
    @Override public final AdsEvent createEvent(n_2 event, JSONObject eventData) {
      switch (event) {
        case TIME:
          double position = eventData.optDouble("position", 0d);
          double duration = eventData.optDouble("duration", 0d);
          return new AdCoordinatesEvent(position, duration);
        case SEEKED:
          double pos = eventData.optDouble("position", 0d);
          return new AdOffsetEvent(pos);
        // SEEK carries both the seek position and an offset. SEEKED above carries only the
        // resulting position.
        case SEEK:
          double positionToSeek = eventData.optDouble("position", 0d);
          double offset = eventData.optDouble("offset", 0d);
          return new AdDurationEvent(positionToSeek, offset);
        default:
          return null;
      }
    }
  }

  /**
   * Builds the mute event. A missing "mute" key counts as false.
   */
  public static final class MuteEventFactory implements EventFactory<q> {
    @Override public final AdsEvent createEvent(q event, JSONObject eventData) {
      switch (event) {
        case MUTE:
          return new AdVisibleEvent(eventData.optBoolean("mute", false));
        default:
          return null;
      }
    }
  }

  /**
   * Builds the setup outcome events.
   */
  public static final class SetupEventFactory implements EventFactory<f> {
    @Override
    public final AdsEvent createEvent(f event, JSONObject eventData) {
      switch (event) {
        case READY:
          // The READY event built here is the AdTimeEvent that onReady receives. A missing
          // setupTime gives 0.
          double setupTime = eventData.optDouble("setupTime", 0d);
          return new AdTimeEvent(setupTime);
        case SETUP_ERROR:
          String errorMsg = eventData.optString("message", "");
          return new AdIdEvent(errorMsg);
        default:
          return null;
      }
    }
  }

  /**
   * Builds open, close and click events. Only CLICK reads the payload.
   */
  public static final class DisplayClickEventFactory implements EventFactory<o> {
    @Override
    public final AdsEvent createEvent(o event, JSONObject eventData) {
      switch (event) {
        case CLOSE:
          return new AdNullEvent();
        case OPEN:
          return new AdEmptyEvent();
        case CLICK:
          // The click string comes from the "method" key and defaults to empty.
          String clickThroughUrl = eventData.optString("method", "");
          return new AdUrlEvent(clickThroughUrl);
        default:
          return null;
      }
    }
  }

  /**
   * Builds every ad event from its payload. Some cases read all their keys optionally, while
   * others require keys such as "tag", "creativetype", "newstate" or "companions", and a missing
   * one throws JSONException to the caller.
   */
  @Instrumented
  public static final class AdEventFactory implements EventFactory<a> {

    /**
     * Returns null for a null array and a same-length array otherwise. An element that getString
     * cannot read as a string throws.
     */
    public static String[] toStringArray(JSONArray arr) throws JSONException {
      String[] strArray = null;
      if (arr != null) {
        strArray = new String[arr.length()];
        for (int i = 0; i < arr.length(); i++) {
          strArray[i] = arr.getString(i);
        }
      }
      return strArray;
    }

    /**
     * A constant with no case logs nothing and returns null.
     */
    @Override public final AdsEvent createEvent(a event, JSONObject eventData)
        throws JSONException {
      switch (event) {
        // "tag" and "adbreaks" are required. Each break is parsed in its own try, so a malformed
        // break is dropped and the remaining breaks still reach the schedule.
        case AD_SCHEDULE:
          String adTag = eventData.getString("tag");
          AdSource strategy = AdJsonParser.parseSource(eventData);
          JSONArray adTagServer = eventData.getJSONArray("adbreaks");
          List<VmapAd> adSchedule = new ArrayList<>();
          for (int i = 0; i < adTagServer.length(); i++) {
            try {
              JSONObject adBreak = adTagServer.getJSONObject(i);
              String offset = adBreak.optString("offset", null);
              String type = adBreak.optString("type", null);
              AdBreak vmap = null;
              // Here "vmap" is a JSON string that is parsed again into an object. AD_IMPRESSION
              // instead reads "vmap" directly as an object.
              if (adBreak.has("vmap")) {
                String vmapData = adBreak.getString("vmap");
                vmap = AdBreak.fromJson(new JSONObject(vmapData));
              }
              adSchedule.add(new VmapAd(type, offset, vmap));
            } catch (JSONException e) {
              e.printStackTrace();
            }
          }

          return new AdBreakListEvent(strategy, adSchedule, adTag);
        // "duration", "position" and "tag" are required. A missing "sequence" gives -1.
        case AD_TIME:
          AdSource adSource = AdJsonParser.parseSource(eventData);
          String adbreakAdPlayId = eventData.optString("creativetype", null);
          double duration = eventData.getDouble("duration");
          double position = eventData.getDouble("position");
          int podIndex = eventData.optInt("sequence", -1);
          String vmapXml = eventData.getString("tag");
          return new AdTimeRangeEvent(adSource, adbreakAdPlayId, duration, position, podIndex,
              vmapXml);
        case AD_COMPLETE:
          AdSource adSource1 = AdJsonParser.parseSource(eventData);
          String adbreakAdPlayId1 = eventData.optString("tag", "");
          String adPlayId = eventData.optString("creativetype", "");
          return new AdSourceRequest(adSource1, adbreakAdPlayId1, adPlayId);
        // All keys are optional. "skipoffset" defaults to 0, "witem" and "wcount" default to 0,
        // and "viewable" defaults to 1, so a bare payload still builds an event.
        case AD_VIEWABLE_IMPRESSION:
          JSONObject schedule = null;
          if (eventData.has("adschedule")) {
            schedule = eventData.getJSONObject("adschedule");
          }
          int skipAfter = 0;
          // has() is checked first so that absence gives 0. A present "skipoffset" that is not an
          // integer still throws.
          if (eventData.has("skipoffset")) {
            skipAfter = eventData.getInt("skipoffset");
          }

          String id = eventData.optString("id", null);
          String tag = eventData.optString("tag", null);
          AdSource adSource2 = AdJsonParser.parseSource(eventData);
          AdPosition adPlayTiming = AdJsonParser.parsePosition(eventData);
          String adType = eventData.optString("offset", null);
          int adIndex = eventData.optInt("witem", 0);
          int adPlayIndex = eventData.optInt("wcount", 0);
          String adbreakAdPlayId2 = eventData.optString("adBreakId", null);
          String adPlayId3 = eventData.optString("adPlayId", null);
          int adbreakAdPlayIdIndex = eventData.optInt("viewable", 1);
          String url = eventData.optString("creativetype", null);
          String mediaFile = eventData.optString("type", null);
          return new AdScheduleEvent(skipAfter, schedule, id, tag, adSource2,
              adPlayTiming, adType, adIndex, adPlayIndex, adbreakAdPlayId2, adPlayId3,
              adbreakAdPlayIdIndex, url, mediaFile);
        // "tag" and "creativetype" are both required.
        case AD_CLICK:
          AdSource adSource3 = AdJsonParser.parseSource(eventData);
          String url1 = eventData.getString("tag");
          String mediaFile1 = eventData.getString("creativetype");
          return new AdRequestEvent(adSource3, url1, mediaFile1);
        // "tag" and "companions" are required, and any companion that fails to parse throws for
        // the whole event rather than being skipped.
        case AD_COMPANIONS:
          String companionTag = eventData.getString("tag");
          JSONArray companionsArray = eventData.getJSONArray("companions");
          List<CompanionAd> companions = new ArrayList<>();
          for (int i = 0; i < companionsArray.length(); i++) {
            companions.add(CompanionAd.fromJson(companionsArray.getJSONObject(i)));
          }
          return new AdCompanionsEvent(companionTag, companions);
        case AD_SKIPPED:
          AdSource adSource4 = AdJsonParser.parseSource(eventData);
          String vmapIdPrefix = eventData.getString("creativetype");
          String event1 = eventData.getString("tag");
          return new AdTriplet(adSource4, vmapIdPrefix, event1);
        // "tag" is required, and a missing "offset" becomes an empty string.
        case AD_REQUEST:
          AdPosition adTiming = AdJsonParser.parsePosition(eventData);
          AdSource adSource5 = AdJsonParser.parseSource(eventData);
          String adType1 = eventData.optString("offset", "");
          String vmapXml1 = eventData.getString("tag");
          return new AdPlaybackEvent(adTiming, adSource5, adType1, vmapXml1);
        case AD_BREAK_IGNORED:
          AdPosition adBreakPosition = AdJsonParser.parsePosition(eventData);
          AdSource adBreakStrategy = AdJsonParser.parseSource(eventData);
          return new AdBreakEvent(adBreakPosition, adBreakStrategy);
        case AD_BREAK_START:
          AdPosition adBreakPosition1 = AdJsonParser.parsePosition(eventData);
          AdSource adBreakStrategy1 = AdJsonParser.parseSource(eventData);
          return new AdPositionEvent(adBreakPosition1, adBreakStrategy1);
        case AD_BREAK_END:
          AdPosition adBreakPosition2 = AdJsonParser.parsePosition(eventData);
          AdSource adBreakStrategy2 = AdJsonParser.parseSource(eventData);
          return new AdSourceEvent(adBreakPosition2, adBreakStrategy2);
        // Only "tag" is required. The boolean flags use Boolean so that a missing key stays null
        // and is kept apart from an explicit false.
        case AD_IMPRESSION:
          AdPosition adImpressionPosition = AdJsonParser.parsePosition(eventData);
          String adSystem = eventData.optString("adsystem", null);
          String adTitle = eventData.optString("adtitle", null);
          String adId = eventData.optString("adId", null);
          String clickThroughUrl = eventData.optString("clickThroughUrl", null);
          AdSource adSource6 = AdJsonParser.parseSource(eventData);
          String adPlayId1 = eventData.optString("creativetype", null);
          String apiFramework = eventData.optString("linear", null);
          // optJSONObject gives null for a missing "mediafile", so FileSource.fromJson receives
          // null in that case.
          FileSource fileSource = FileSource.fromJson(eventData.optJSONObject("mediafile"));
          String mediaFileUrl = eventData.getString("tag");
          String creativeType = eventData.optString("vastversion", null);
          String height1 = eventData.optString("wrapper", null);
          String creativeId = eventData.optString("creativeId", null);
          String creativeAdId = eventData.optString("creativeAdId", null);
          AdBreak adBreak = null;
          if (eventData.has("vmap")) {
            adBreak = AdBreak.fromJson(eventData.getJSONObject("vmap"));
          }

          String wrapper = eventData.optString("universalAdIdRegistry", null);
          String skipOffset = eventData.optString("universalAdIdValue", null);
          Boolean suitabilityIabAdCategories = null;
          if (eventData.has("conditionalAdOptOut")) {
            suitabilityIabAdCategories = eventData.getBoolean("conditionalAdOptOut");
          }

          // This conversion is the same one toStringArray performs: a missing array gives null,
          // and a present array gives one string per element.
          JSONArray jsonArray = eventData.optJSONArray("categories");
          String[] suitabilityIabAdPodType = null;
          if (jsonArray != null) {
            suitabilityIabAdPodType = new String[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
              suitabilityIabAdPodType[i] = jsonArray.getString(i);
            }
          }

          Boolean suitabilityTrafficQualification = null;
          if (eventData.has("mediaFileCompliance")) {
            suitabilityTrafficQualification = eventData.getBoolean("mediaFileCompliance");
          }

          // A missing "nonComplianceReasons" leaves the array null, not empty.
          JSONArray reasons = eventData.optJSONArray("nonComplianceReasons");
          String[] suitabilityTrafficNonQualificationReason = null;
          if (reasons != null) {
            suitabilityTrafficNonQualificationReason = new String[reasons.length()];
            for (int i = 0; i < reasons.length(); i++) {
              suitabilityTrafficNonQualificationReason[i] = reasons.getString(i);
            }
          }
          return new AdConfigEvent(adImpressionPosition, adSystem, adTitle, adId,
              clickThroughUrl, adSource6, adPlayId1, apiFramework, fileSource, mediaFileUrl,
              creativeType, height1, adBreak, wrapper, skipOffset,
              suitabilityIabAdCategories, suitabilityIabAdPodType, suitabilityTrafficQualification,
              suitabilityTrafficNonQualificationReason, creativeId, creativeAdId);
        case BEFORE_COMPLETE:
          return new AdCompleteEvent();
        case BEFORE_PLAY:
          return new BeforePlayEvent();
        // "adBreakId", "adPlayId", "viewable", "companions" and "type" are required, and
        // everything else is optional. Note the defaults: "sequence", "witem" and "wcount" fall
        // back to -1, and "skipOffset" falls back to 0.
        case AD_META:
          AdSource adSource7 = AdJsonParser.parseSource(eventData);
          String adBreakId = eventData.getString("adBreakId");
          String adPlayId2 = eventData.getString("adPlayId");
          String offsetS = eventData.optString("offset", "");
          String vmapXml2 = eventData.optString("id", null);
          String vmapXmlTroubleshooting = eventData.optString("tag", null);
          AdPosition position1 = AdJsonParser.parsePosition(eventData);
          int witem = eventData.optInt("sequence", -1);
          int wcount = eventData.optInt("witem", -1);
          int sequence = eventData.optInt("wcount", -1);
          String adData = eventData.optString("adsystem", null);
          int viewableMs = eventData.optInt("skipOffset", 0);
          AdBreakTags adBreakTags = null;
          // adBreakTags stays null when "adSchedule" is missing or when any of its required fields
          // fails.
          JSONObject adSchedulePlay = eventData.optJSONObject("adSchedule");
          if (adSchedulePlay != null) {
            try {
              // Copies the object through its string form before reading, so the reads below work
              // on a fresh copy.
              JSONObject jsonAdSchedulePlay =
                  new JSONObject(JSONObjectInstrumentation.toString(adSchedulePlay));
              // Handles a payload in which the schedule is wrapped once more under its own
              // "adSchedule" key. Only one level of nesting is unwrapped.
              if (jsonAdSchedulePlay.has("adSchedule")) {
                jsonAdSchedulePlay = jsonAdSchedulePlay.getJSONObject("adSchedule");
              }

              // "item", "breakid", "offset" and "tags" are all required. A failure in any of them
              // is caught below and leaves adBreakTags null, without failing the event.
              int item = jsonAdSchedulePlay.getInt("item");
              String breakid = jsonAdSchedulePlay.getString("breakid");
              String offset = jsonAdSchedulePlay.getString("offset");
              JSONArray tagsArray = jsonAdSchedulePlay.getJSONArray("tags");
              List<String> tags = new ArrayList<>();
              for (int i = 0; i < tagsArray.length(); i++) {
                tags.add(tagsArray.getString(i));
              }
              adBreakTags = new AdBreakTags(item, breakid, tags, offset);
            } catch (JSONException e) {
              e.printStackTrace();
            }
          }

          String adTitle1 = eventData.optString("adtitle", null);
          String adSystem1 = eventData.optString("description", null);
          String adId1 = eventData.optString("adId", null);
          String clickThroughUrl1 = eventData.optString("creativeId", null);
          String creativeType1 = eventData.optString("creativeAdId", null);
          // This Boolean is left null when "conditionalAdOptOut" is absent, following the same
          // three-state pattern as AD_IMPRESSION.
          Boolean creativeId1 = null;
          if (eventData.has("conditionalAdOptOut")) {
            creativeId1 = eventData.getBoolean("conditionalAdOptOut");
          }

          int creativeAdId1 = eventData.optInt("vastversion", -1);
          String height = eventData.optString("clickThroughUrl", null);
          String width = eventData.optString("linear", null);
          Boolean apiFramework1 = null;
          if (eventData.has("mediaFileCompliance")) {
            apiFramework1 = eventData.getBoolean("mediaFileCompliance");
          }

          // Both string arrays here reuse toStringArray, so each is null when its key is missing.
          JSONArray jsonArray2 = eventData.optJSONArray("nonComplianceReasons");
          String[] nonComplianceReasons = toStringArray(jsonArray2);
          FileSource supportedApiFrameworks =
              FileSource.fromJson(eventData.optJSONObject("mediafile"));
          // getInt makes "viewable" required, and any positive value becomes true.
          boolean musicCollectionId = eventData.getInt("viewable") > 0;
          String apiFramework2 = eventData.optString("creativetype", null);
          String apiFramework3 = eventData.optString("adMessage", null);
          // Companions are required. A malformed companion throws for the whole AD_META event
          // rather than being skipped.
          JSONArray companionsJsonArray = eventData.getJSONArray("companions");
          List<CompanionAd> companionList = new ArrayList<>();
          for (int i = 0; i < companionsJsonArray.length(); i++) {
            JSONObject companionAdJson = companionsJsonArray.getJSONObject(i);
            companionList.add(CompanionAd.fromJson(companionAdJson));
          }

          String message = eventData.optString("skipMessage", null);
          String skipAfter2 = eventData.optString("skipText", null);
          String clickThroughUrl2 = eventData.getString("type");
          String adTag2 = eventData.optString("universalAdIdRegistry", null);
          String id2 = eventData.optString("universalAdIdValue", null);
          jsonArray2 = eventData.optJSONArray("categories");
          String[] categories = toStringArray(jsonArray2);
          return new AdRequestConfig(adSource7, adBreakId, adPlayId2, offsetS, vmapXml2,
              vmapXmlTroubleshooting, position1, witem, wcount, sequence, adData, viewableMs,
              adBreakTags, adTitle1, adSystem1, adId1, clickThroughUrl1, creativeType1, creativeId1,
              creativeAdId1, height, width, apiFramework1, nonComplianceReasons,
              supportedApiFrameworks, musicCollectionId, apiFramework2, categories, apiFramework3,
              companionList, message, skipAfter2, clickThroughUrl2, adTag2, id2);
        // "tag" falls back to "vmap" and then to "unknown", so the event always carries some
        // non-null label.
        case AD_ERROR:
          String tag1 = eventData.optString("tag", eventData.optString("vmap", "unknown"));
          String message1 = eventData.optString("message", "unknown");
          return new AdMetaEvent(tag1, message1);
        // "creativetype", "newstate", "oldstate" and "tag" are required. The state strings are
        // upper-cased with Locale.US before lookup, so "paused" resolves to PAUSED.
        case AD_PAUSE:
          String event2 = eventData.getString("creativetype");
          PlayerState currentPlayState =
              PlayerState.valueOf(eventData.getString("newstate").toUpperCase(Locale.US));
          PlayerState previousPlayState =
              PlayerState.valueOf(eventData.getString("oldstate").toUpperCase(Locale.US));
          String tag2 = eventData.getString("tag");
          return new PlayerStateChangeEvent(event2, currentPlayState, previousPlayState, tag2);
        // Every field is optional. The strings default to "unknown", and both error codes default
        // to -1.
        case AD_WARNING:
          String vmapXml3 = eventData.optString("vmap", "unknown");
          String message2 = eventData.optString("message", "unknown");
          int errorCode = eventData.optInt("adErrorCode", -1);
          int vastErrorCode = eventData.optInt("code", -1);
          return new AdProgressEvent(vmapXml3, message2, errorCode, vastErrorCode);
        // Reads the same keys as AD_PAUSE but wraps them in a different event type.
        case AD_PLAY:
          String event3 = eventData.getString("creativetype");
          PlayerState currentPlayState2 =
              PlayerState.valueOf(eventData.getString("newstate").toUpperCase(Locale.US));
          PlayerState previousPlayState2 =
              PlayerState.valueOf(eventData.getString("oldstate").toUpperCase(Locale.US));
          String tag3 = eventData.getString("tag");
          return new PlayerStateTransition(event3, currentPlayState2, previousPlayState2, tag3);
        // Both "tag" and "creativetype" are required.
        case AD_STARTED:
          String tag4 = eventData.getString("tag");
          String adId2 = eventData.getString("creativetype");
          return new AdStringPairEvent(tag4, adId2);
        // The StringBuilder is built and then discarded, so unhandled constants return null with
        // no log output.
        default:
          new StringBuilder("I don't know how to create an event for id: ").append(event.name());
          return null;
      }
    }
  }

  /**
   * Builds close, open and play events for item lists.
   */
  public static final class AdScheduleEventFactory implements EventFactory<l> {

    @Override
    public final AdsEvent createEvent(l event, JSONObject eventData)
        throws JSONException {
      switch (event) {
        // CLOSE reads only the "method" key, which defaults to empty.
        case CLOSE:
          String adBreakId = eventData.optString("method", "");
          return new AdMessageEvent(adBreakId);
        case OPEN:
          // "items" is required, while "method" and "relatedFile" default to empty strings.
          List<PlaylistItem> curatedList =
              PlaylistItem.fromJsonArray(eventData.getJSONArray("items"));
          String playlistId = eventData.optString("method", "");
          String adBreakId1 = eventData.optString("relatedFile", "");
          return new AdSlotListEvent(playlistId, adBreakId1, curatedList);
        case PLAY:
          PlaylistItem curatedItem = PlaylistItem.fromJsonObject(eventData.getJSONObject("item"));
          // "item" is required. Playback starts automatically unless "auto" is explicitly false,
          // and the start position is read as a whole number that defaults to 0.
          boolean autoStart = eventData.optBoolean("auto", true);
          int startTime = eventData.optInt("position", 0);
          return new AdCueEvent(curatedItem, autoStart, startTime);
        default:
          return null;
      }
    }
  }

  /**
   * Holds one dispatcher of each of sixteen kinds, so the whole set can be passed as a single
   * value. The fields are final and are assigned only through the constructor.
   */
  public static final class ComponentSet {
    public final AdEventDispatcher adBreakFactory;
    public final PlaylistEventDispatcher adPlayFactory;
    public final PlaybackEventDispatcher adSchedulePlayFactory;
    public final AudioEventDispatcher adTagFactory;
    public final BufferEventDispatcher companionFactory;
    public final CaptionsEventDispatcher contentFactory;
    public final ControlsEventDispatcher controlsFactory;
    public final MetaEventDispatcher displayFactory;
    public final QualityEventDispatcher mediaFactory;
    public final MediaEventDispatcher seekFactory;
    public final ClickEventDispatcher stateFactory;
    public final SeekEventDispatcher timeFactory;
    public final ViewableEventDispatcher viewableFactory;
    public final MuteEventHandler skipFactory;
    public final StateEventDispatcher itemFactory;
    public final FullscreenEventDispatcher playlistFactory;

    /**
     * Each parameter is stored in the field of the same name. Nothing is checked, so null
     * arguments are stored as given.
     */
    public ComponentSet(AdEventDispatcher adBreakFactory, PlaylistEventDispatcher adPlayFactory,
        PlaybackEventDispatcher adSchedulePlayFactory, AudioEventDispatcher adTagFactory,
        BufferEventDispatcher companionFactory, CaptionsEventDispatcher contentFactory,
        ControlsEventDispatcher controlsFactory, MetaEventDispatcher displayFactory,
        QualityEventDispatcher mediaFactory, MediaEventDispatcher seekFactory,
        ClickEventDispatcher stateFactory, SeekEventDispatcher timeFactory,
        ViewableEventDispatcher viewableFactory, MuteEventHandler skipFactory,
        StateEventDispatcher itemFactory, FullscreenEventDispatcher playlistFactory) {
      this.adBreakFactory = adBreakFactory;
      this.adPlayFactory = adPlayFactory;
      this.adSchedulePlayFactory = adSchedulePlayFactory;
      this.adTagFactory = adTagFactory;
      this.companionFactory = companionFactory;
      this.contentFactory = contentFactory;
      this.controlsFactory = controlsFactory;
      this.displayFactory = displayFactory;
      this.mediaFactory = mediaFactory;
      this.seekFactory = seekFactory;
      this.stateFactory = stateFactory;
      this.timeFactory = timeFactory;
      this.viewableFactory = viewableFactory;
      this.skipFactory = skipFactory;
      this.itemFactory = itemFactory;
      this.playlistFactory = playlistFactory;
    }
  }

  /**
   * Keeps three bridges in named fields for direct access and gathers all sixteen constructor
   * arguments into a single list.
   */
  public static final class EventSourceSet {
    public final SafeRegionBridge.ErrorEventBridge controlsSource;
    public final SafeRegionBridge.PluginEventBridge displaySource;
    public final SafeRegionBridge.PlaylistBridge levelsSource;
    public final List<SafeRegionBridge.ScriptSource> sources;

    /**
     * errorBridge, pluginBridge and playlistBridge are both stored in their own fields and added
     * to the list, so those three are reachable both ways.
     */
    public EventSourceSet(SafeRegionBridge.EventBridge<a> adEvents,
        SafeRegionBridge.EventBridge<j> playlistEvents,
        SafeRegionBridge.ErrorEventBridge errorBridge,
        SafeRegionBridge.EventBridge<b> audioEvents,
        SafeRegionBridge.EventBridge<c> bufferEvents,
        SafeRegionBridge.EventBridge<d> captionsEvents,
        SafeRegionBridge.ControlBarBridge controlBarBridge,
        SafeRegionBridge.PluginEventBridge pluginBridge,
        SafeRegionBridge.PlaylistBridge playlistBridge,
        SafeRegionBridge.EventBridge<l> panelEvents,
        SafeRegionBridge.EventBridge<o> interactiveEvents,
        SafeRegionBridge.EventBridge<n_2> seekEvents,
        SafeRegionBridge.EventBridge<p> viewableEvents,
        SafeRegionBridge.EventBridge<q> muteEvents,
        SafeRegionBridge.EventBridge<f> setupEvents,
        SafeRegionBridge.EventBridge<m> fullscreenEvents) {
      this.controlsSource = errorBridge;
      this.displaySource = pluginBridge;
      this.levelsSource = playlistBridge;
      // The list order follows the parameter order, from adEvents first to fullscreenEvents last.
      // Code that walks sources sees them in that sequence.
      List<SafeRegionBridge.ScriptSource> l2 = new ArrayList<>();
      l2.add(adEvents);
      l2.add(playlistEvents);
      l2.add(errorBridge);
      l2.add(audioEvents);
      l2.add(bufferEvents);
      l2.add(captionsEvents);
      l2.add(controlBarBridge);
      l2.add(pluginBridge);
      l2.add(playlistBridge);
      l2.add(panelEvents);
      l2.add(interactiveEvents);
      l2.add(seekEvents);
      l2.add(viewableEvents);
      l2.add(muteEvents);
      l2.add(setupEvents);
      l2.add(fullscreenEvents);
      this.sources = l2;
    }
  }

  /**
   * Pairs one EventSourceSet with two ComponentSets. The constructor keeps its arguments as given
   * and does not check them.
   */
  public static final class EventSourceBundle {
    public final EventSourceSet eventSet;
    public final ComponentSet primaryComponents;
    public final ComponentSet secondaryComponents;

    public EventSourceBundle(EventSourceSet eventSet, ComponentSet primaryComponents,
        ComponentSet secondaryComponents) {
      this.eventSet = eventSet;
      this.primaryComponents = primaryComponents;
      this.secondaryComponents = secondaryComponents;
    }
  }

  /**
   * Marker type for the host field. onReady and storeKeyInformation cast it to
   * WebPlayerController, so in practice the host must be that class.
   */
  public interface PlayerHost {

  }
}
