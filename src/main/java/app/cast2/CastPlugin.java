/*
 * Bridges a Brightcove player to a Google Cast session. The constructor registers listeners for
 * lifecycle, media and destroy events, attaches any session that is already connected, and
 * announces the plugin with registerPlugin. Media arrives as events carrying a MediaInfo, a
 * MediaQueueItem or loose metadata strings; it is loaded on the session's RemoteMediaClient or
 * passed to castPlayer. Turning the RemotePlayer remote depends on controlBarReady, which
 * CastReadyListener sets on the first controlBarCreated; until then updateLocation defers the
 * switch to a CastPlaybackListener. Ready states reported to playerListener are re-emitted as
 * didPlay or didPause with a REMOTE playback location.
 */
package app.cast2;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Default;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.model.PlaybackLocation;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;

import app.cast2.remote.RemotePlayer;
import h.j.b.c.a1.a.i;
import h.j.b.c.a1.a.l;
import h.j.b.c.n0_2;
import h.j.b.c.v0_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * {@code CastPlugin} is a Brightcove player component that hands playback
 * over to a Google Cast session.
 */
@Emits(events = { "registerPlugin", "didPlay", "didPause",
    "castSessionStarted", "castSessionEnded" })
@ListensFor(events = { "activityPaused", "activityResumed",
    "fragmentPaused", "fragmentResumed", "activityDestroyed",
    "fragmentDestroyed", "setMediaMetadata", "destroyCast",
    "setMediaInfo", "addMediaInfo",
    "setMediaQueueItem", "addMediaQueueItem",
    "controlBarCreated" })
public class CastPlugin extends AbstractComponent {

  public static final String TAG = "d";

  // Passed to RemoteMediaClient.load by loadMedia; the constructor sets it to true.
  public boolean autoPlay;
  public Context appContext;
  public final RemotePlayer remotePlayer;
  // Empty anonymous subclass, installed on castPlayer as j_3 at the end of the constructor.
  public l sessionCallback = new l() {
  };
  // Registered with the shared SessionManager by attachSession and removed by DestroyedListener;
  // its only action is logging castPlayer's position while a session ends.
  public SessionListenerAdapter sessionManagerListener = new SessionListenerAdapter() {
    public void onSessionEnding(Session session) {
      Log.w("MEDIAINFO", "ContentPosition:" + castPlayer.getCurrentPosition());
    }
  };

  // Refreshed from the shared CastContext in the constructor and in attachSession; loadMedia and
  // DestroyedListener act only while it is non-null and connected.
  public CastSession castSession;
  public final i castPlayer;
  // False until CastReadyListener handles controlBarCreated; updateLocation reads it to choose
  // between switching now and deferring.
  public boolean controlBarReady;

  // Passed to castPlayer.p in the constructor; only onPlayerStateChanged has a body.
  public n0_2.b playerListener = new n0_2.a() {
    @Override
    public void onTimelineChanged(v0_2 timeline, Object manifest, int reason) {
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    // Ready with playWhenReady true emits didPlay, ready with it false emits didPause; every other
    // playbackState emits nothing.
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
      // 3: player is ready
      if (playbackState == 3) {
        if (playWhenReady) {
          Map<String, Object> properties = new HashMap<>();
          properties.put("playbackLocation", PlaybackLocation.REMOTE);
          eventEmitter.emit("didPlay", properties);
        } else {
          Map<String, Object> properties = new HashMap<>();
          properties.put("playbackLocation", PlaybackLocation.REMOTE);
          eventEmitter.emit("didPause", properties);
        }
      }
    }
  };

  /**
   * Used to configure and create a new instance.
   * @param emitter The local event emitter.
   * @param context Context whose application context is used for casting.
   */
  @Deprecated
  public CastPlugin(final EventEmitter emitter, Context context) {
    super(emitter, CastPlugin.class);
    // Only the application context is kept, and both RemotePlayer and CastContext are given it.
    this.appContext = context.getApplicationContext();
    this.autoPlay = true;
    remotePlayer = new RemotePlayer(appContext, emitter);
    // The remote player starts with no current item, not playing and not loaded.
    remotePlayer.currentItem = null;
    remotePlayer.playing = false;
    remotePlayer.loaded = false;
    CastContext mCastContext = CastContext.getSharedInstance(appContext);
    // Null when no session exists, in which case the attach block below is skipped.
    castSession = (CastSession) mCastContext.getSessionManager().getCurrentCastSession();
    castPlayer = new i(mCastContext);

    addListener("setMediaMetadata", new MediaMetadataListener());
    addListener("destroyCast", new DestroyCastListener());


    EventListener pausedListener = new PausedListener();
    addListener("activityPaused", pausedListener);
    addListener("fragmentPaused", pausedListener);

    EventListener resumedListener = new ResumedListener();
    addListener("activityResumed", resumedListener);
    addListener("fragmentResumed", resumedListener);

    EventListener destroyedListener = new DestroyedListener();
    addListener("activityDestroyed", destroyedListener);
    addListener("fragmentDestroyed", destroyedListener);

    EventListener handleMediaLoad = new MediaLoadListener();
    addListener("setMediaInfo", handleMediaLoad);
    addListener("setMediaQueueItem", handleMediaLoad);
    addListener("addMediaInfo", handleMediaLoad);
    addListener("addMediaQueueItem", handleMediaLoad);

    // Registered with once, so only the first controlBarCreated sets controlBarReady.
    emitter.once("controlBarCreated", new CastReadyListener(this));

    // A session already connected at construction is attached: castSessionStarted is emitted, the
    // current media is logged, castPlayer gets the session's client and the location turns remote.
    if (castSession != null && castSession.isConnected()) {
      attachSession();
      try {
        if (castSession != null && castSession.isConnected()) {
          RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
          if (remoteMediaClient != null) {
            MediaInfo mediaInfo = remoteMediaClient.getMediaInfo();
            Log.w("MEDIAINFO", "Media Info:" + mediaInfo);
            if (mediaInfo != null) {
              Log.w("MEDIAINFO", "Media Info ID:" + mediaInfo.getContentId());
              Log.w("MEDIAINFO", "Media Info Custom Data:" + mediaInfo.getCustomData());
            }
          }
          // hand the current remote media client to the cast player
          for (Method m : i.class.getDeclaredMethods()) {
            // setRemoteMediaClient is found by name among the declared methods of i; the first
            // match is made accessible, invoked with null and then with the client, its
            // accessibility reset, and the loop stops. When the session has no client, both calls
            // pass null.
            if ("setRemoteMediaClient".equals(m.getName())) {
              m.setAccessible(true);
              // Wrapping null in an Object array supplies one null argument; a bare null would be
              // read as an empty argument array.
              m.invoke(castPlayer, new Object[]{null});
              m.invoke(castPlayer, remoteMediaClient);
              m.setAccessible(false);
              break;
            }
          }
        }
      } catch (IllegalAccessException e) {
        // Reflection failures are only printed, and updateLocation below still runs.
        e.printStackTrace();
      } catch (InvocationTargetException e) {
        e.printStackTrace();
      }
      updateLocation(PlaybackLocation.REMOTE);
    }
    // Runs on every construction, whether or not a session was attached.
    castPlayer.j_3 = sessionCallback;
    castPlayer.p(playerListener);
    Map<String, Object> properties = new HashMap<>();
    properties.put("pluginName", "cast");
    eventEmitter.emit("registerPlugin", properties);
  }

  // REMOTE turns the remote player on at once if the control bar exists, otherwise on the next
  // controlBarCreated; any other location turns it off immediately. For example, while
  // controlBarReady is still false, REMOTE only adds a CastPlaybackListener.
  public final void updateLocation(PlaybackLocation location) {
    if (location == PlaybackLocation.REMOTE) {
      if (controlBarReady) {
        remotePlayer.setRemoteActive(true);
      } else {
        eventEmitter.once("controlBarCreated", new CastPlaybackListener(this));
      }
    } else {
      remotePlayer.setRemoteActive(false);
    }
  }

  // Does nothing without a connected session or when the session has no RemoteMediaClient;
  // otherwise it loads with autoPlay from the given start position in milliseconds, for example 0
  // from MediaMetadataListener.
  public void loadMedia(MediaInfo mediaInfo, long playheadPosition) {
    if (castSession != null && castSession.isConnected()) {
      RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
      if (remoteMediaClient == null) {
        return;
      }
      remoteMediaClient.load(mediaInfo, autoPlay, playheadPosition);
    }
  }

  // Re-reads the current session instead of relying on the field, emits castSessionStarted
  // carrying castPlayer, then registers sessionManagerListener.
  public final void attachSession() {
    CastContext mCastContext = CastContext.getSharedInstance(appContext);
    castSession = (CastSession) mCastContext.getSessionManager().getCurrentCastSession();
    Map<String, Object> properties = Collections.singletonMap("castPlayer", (Object)castPlayer);
    eventEmitter.emit("castSessionStarted", properties);
    mCastContext.getSessionManager().addSessionManagerListener(sessionManagerListener);
  }

  public class MediaLoadListener implements EventListener {

    /**
     * Returns null when the property is missing or holds another type, so a wrong payload goes on
     * as null rather than raising ClassCastException.
     */
    public final MediaInfo readMediaInfo(final Event event) {
      Object todo = event.getProperties().get("castMediaInfo");
      return todo instanceof MediaInfo ? (MediaInfo) todo : null;
    }

    public final MediaQueueItem readMediaQueueItem(final Event event) {
      Object todo = event.getProperties().get("castMediaQueueItem");
      return todo instanceof MediaQueueItem ? (MediaQueueItem) todo : null;
    }

    @Override
    @Default
    public void processEvent(Event event) {
      // Switching on the event type lets one instance serve all four media events registered in
      // the constructor; other types are ignored.
      String type = event.getType();
      switch (type) {
        case "addMediaQueueItem": {
          MediaQueueItem[] items = {readMediaQueueItem(event)};
          i player = castPlayer;
          // The insert runs only while player.M() is non-null; insertBeforeItemId 0 is the Cast
          // invalid item id, so the item goes to the end of the queue.
          if (player.M() != null) {
            player.k.queueInsertItems(items, 0, null);
          }
          break;
        }
        case "setMediaQueueItem": {
          MediaQueueItem item = readMediaQueueItem(event);
          int playheadPosition = event.getIntegerProperty("playheadPosition");
          // -1 means no position was given
          int position = playheadPosition != -1 ? playheadPosition : 0;
          // For example playheadPosition 12000 is passed on unchanged, while -1 becomes 0.
          castPlayer.N(item, position);
          break;
        }
        case "setMediaInfo": {
          MediaInfo mediaInfo = readMediaInfo(event);
          int playheadPosition = event.getIntegerProperty("playheadPosition");
          // -1 means no position was given
          int position = playheadPosition != -1 ? playheadPosition : 0;
          // Unlike setMediaQueueItem, this goes through loadMedia, so nothing happens without a
          // connected session.
          loadMedia(mediaInfo, position);
          break;
        }
        case "addMediaInfo": {
          MediaInfo mediaInfo = readMediaInfo(event);
          // The MediaInfo is wrapped as a single queue item so it takes the same insert path as
          // addMediaQueueItem.
          MediaQueueItem[] items = {new MediaQueueItem.Builder(mediaInfo).build()};
          i player = castPlayer;
          if (player.M() != null) {
            player.k.queueInsertItems(items, 0, null);
          }
          break;
        }
        default:
          break;
      }
    }

  }

  public class DestroyedListener implements EventListener {
    @Override
    public void processEvent(Event event) {
      // The session listener is removed on every destroy event, even when no session is connected.
      CastContext.getSharedInstance(appContext).getSessionManager()
          .removeSessionManagerListener(sessionManagerListener);
      // Remote playback is turned off only while a session is connected.
      if (castSession != null && castSession.isConnected()) {
        if (remotePlayer != null) {
          remotePlayer.setRemoteActive(false);
        }
      }
    }
  }

  // Only logs; resuming the host has no effect on casting.
  public class ResumedListener implements EventListener {
    @Override
    public void processEvent(Event event) {
      Log.v(TAG, "OnLifecycleResumedListener:");
    }
  }

  // Only logs; pausing the host has no effect on casting.
  public class PausedListener implements EventListener {
    @Override
    public void processEvent(Event event) {
      Log.v(TAG, "OnLifecyclePausedListener:");
    }
  }

  public class DestroyCastListener implements EventListener {
    @Override
    public void processEvent(Event event) {
      Log.v(TAG, "OnDestroyCastListener:");
      i mCastPlayer = castPlayer;
      // The SessionManager comes from castPlayer.b_3, and castPlayer.e is unregistered for
      // CastSession before the session ends.
      SessionManager sessionManager = mCastPlayer.b_3.getSessionManager();
      sessionManager.removeSessionManagerListener(mCastPlayer.e, CastSession.class);
      // Passing false ends the sender's session without asking the receiver to stop casting.
      sessionManager.endCurrentSession(false);
    }
  }

  public class MediaMetadataListener implements EventListener {
    @Override
    public void processEvent(Event event) {
      MediaMetadata metadata;
      // A prebuilt MediaMetadata under castMediaMetadataObject takes precedence; otherwise one is
      // built from individual string properties.
      Object mediaMetadata = event.properties.get("castMediaMetadataObject");
      if (mediaMetadata == null) {
        // Built metadata is always typed as a movie, with the small image added before the big
        // one.
        metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_SUBTITLE, (String) event.properties.get("castMediaMetadataSubtitle"));
        metadata.putString(MediaMetadata.KEY_TITLE, (String) event.properties.get("castMediaMetadataTitle"));
        metadata.putString(MediaMetadata.KEY_STUDIO, (String) event.properties.get("castMediaMetadataStudio"));
        metadata.putString("castMediaMetadataVideoId", (String) event.properties.get("castMediaMetadataVideoId"));
        metadata.addImage(new WebImage(Uri.parse((String) event.properties.get("castMediaMetadataImageUrl"))));
        metadata.addImage(new WebImage(Uri.parse((String) event.properties.get("castMediaMetadataBigImageUrl"))));
      } else {
        metadata = (MediaMetadata) mediaMetadata;
      }
      String contentType = (String) event.properties.get("castMediaMetadataContentType");
      // castMediaMetadataUrl becomes the content id, the stream is marked buffered, and the
      // content type comes from castMediaMetadataContentType.
      MediaInfo mediaInfo = new MediaInfo.Builder((String) event.properties.get("castMediaMetadataUrl"))
          .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
          .setContentType(contentType)
          .setMetadata(metadata)
          .build();
      // Media loaded from metadata always starts at position 0.
      loadMedia(mediaInfo, 0);
    }
  }

}
