/*
 * Moves playback between the local player provider and a cast provider as Cast sessions start and
 * end, and mirrors the receiver's status back into the player. sessionListener drives the switch:
 * onSessionStarting checks the license and stops local playback, onSessionStarted copies the
 * current source into localProvider, selects the cast provider type, shows the overlay and
 * registers remoteCallback, and onSessionEnded undoes this through switchToPlayerProvider.
 * remoteCallback turns receiver state changes into player state notifications and timer and
 * polling changes. Caption and playlist events update subtitleTrack and the ready,
 * captionsRequested and subtitlesApplied flags, which decide when the subtitle track is pushed to
 * the receiver. The constructor does not set playerController, so it must be assigned before the
 * session and status callbacks run, because they cast it to WebPlayerController.
 */
package app.cast3;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.longtailvideo.jwplayer.core.PlayerState;

import player.support.MediaUtils;
import analytics2.Analytics2;
import analytics2.EventSink;
import analytics2.WebBridgeReporter;
import ads.player.AdProgressPoller;
import ads.player.ControllerMarker;
import ads.player.JsPlayerApi;
import ads.player.PlayerEvents;
import app.media.player.controller.PlayerHost;
import ads.player.PlayerListener;
import ads.player.PlayerStateTracker;
import ads.player.WebPlayerController;
import app.events3.EventDispatcher;
import app.events3.EventSource;
import app.playback.ads.BaseProvider;
import app.ads.model.AdListEvent;
import app.ads.model.AdPauseEvent;
import app.ads.model.AdSequenceEvent;
import app.ads.events.CaptionsListener;
import app.ads.events.ContentEventListener;
import app.ads.events.VisualQualityListener;
import license.check.LicenseValidator;
import app.media.captions.CaptionTrack;
import app.media.playlists.PlaylistItem;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import tv.accedo.ott.flow.tva.quebecor.R;

/**
 * Registered by the constructor for caption-change, caption-list and playlist-item events, which
 * arrive through onSubtitleTrackChanged, onReady and onItemChanged.
 */
public final class CastSessionController implements VisualQualityListener, CaptionsListener, ContentEventListener {
    public final PlayerListener playbackState;
    /**
     * On route selection it stores route.d in routeName, which showCastOverlay later puts into its
     * label. It also makes sure the cast provider carries the same provider id as activeProvider,
     * so state notifications keyed by that id reach the same provider.
     */
    public final o0.s.d.h_2.a routeCallback = new o0.s.d.h_2.a() {
        @Override
        public final void onRouteSelected(o0.s.d.h_2 router, o0.s.d.h_2.f route) {
            CastSessionController.this.routeName = route.d;
            // activeProvider is filled lazily from the player provider on the first selection, so
            // the id comparison below has something to compare against.
            if (CastSessionController.this.activeProvider == null) {
                CastSessionController castSessionController = CastSessionController.this;
                castSessionController.activeProvider = ((WebPlayerController) castSessionController.playerController).getProvider(com.longtailvideo.jwplayer.core.b.f.PLAYER_PROVIDER);
            }
            BaseProvider castProvider = ((WebPlayerController) CastSessionController.this.playerController).getProvider(com.longtailvideo.jwplayer.core.b.f.CAST_PROVIDER);
            // The id is only rewritten when it differs, so repeated selections of the same route
            // leave the cast provider untouched.
            if (!TextUtils.equals(castProvider.getProviderId(), CastSessionController.this.activeProvider.getProviderId())) {
                castProvider.setProviderId(CastSessionController.this.activeProvider.getProviderId());
            }
        }

        @Override
        public final void onRouteUnselected(o0.s.d.h_2 router, o0.s.d.h_2.f route, int reason) {
            // Ending the session with true also stops the receiver's media;
            // sessionListener.onSessionEnded then moves playback back to the player provider.
            CastSessionController.this.castContext.getSessionManager().endCurrentSession(true);
        }
    };
    public final WebBridgeReporter eventTracker;
    public boolean ready = false;
    public final CastContext castContext;
    public final o0.s.d.h_2 mediaRouter;
    public final BaseProvider localProvider;
    public final ViewGroup container;
    public boolean pendingAutoplay;
    public BaseProvider activeProvider;
    public int subtitleTrack = 0;
    public boolean subtitlesApplied = false;
    public final Context context;
    public ViewGroup castOverlay;
    public final RemoteMediaClient.Callback remoteCallback = new RemoteMediaClient.Callback() {
        @Override
        public final void onStatusUpdated() {
            // The status is read from the current session's remote client, and the update is acted
            // on only when that status exists.
            MediaStatus mediaStatus = CastSessionController.this.castContext.getSessionManager().getCurrentCastSession().getRemoteMediaClient().getMediaStatus();
            // Only a change of receiver player state is handled, so updates that repeat the same
            // state send no new notifications and do not restart timers.
            if (mediaStatus != null && CastSessionController.this.lastPlayerState != mediaStatus.getPlayerState()) {
                CastSessionController.this.lastPlayerState = mediaStatus.getPlayerState();
                // The values follow the Cast MediaStatus constants: 3 is paused, 2 is playing, 4
                // is buffering and 1 is idle.
                if (mediaStatus.getPlayerState() == 3) {
                    PlayerHost controller = CastSessionController.this.playerController;
                    // Notifications use localProvider's id, which transferProvider set to the id
                    // of the provider that was playing before casting began.
                    String providerId = CastSessionController.this.localProvider.getProviderId();
                    com.longtailvideo.jwplayer.core.h_2 state = com.longtailvideo.jwplayer.core.h_2.PAUSED;
                    ((WebPlayerController) controller).notifyStateChange(providerId, state);
                } else if (mediaStatus.getPlayerState() == 2) {
                    PlayerHost controller2 = CastSessionController.this.playerController;
                    String providerId2 = CastSessionController.this.localProvider.getProviderId();
                    com.longtailvideo.jwplayer.core.h_2 state1 = com.longtailvideo.jwplayer.core.h_2.PLAYING;
                    ((WebPlayerController) controller2).notifyStateChange(providerId2, state1);
                    // The subtitle track is pushed to the receiver once per item, at the first
                    // PLAYING state; onItemChanged clears subtitlesApplied so the next item gets
                    // it again.
                    if (!CastSessionController.this.subtitlesApplied) {
                        CastSessionController.this.localProvider.setSubtitlesTrack(CastSessionController.this.subtitleTrack);
                        CastSessionController.this.subtitlesApplied = true;
                    }
                } else if (mediaStatus.getPlayerState() == 4) {
                    PlayerHost controller3 = CastSessionController.this.playerController;
                    String providerId3 = CastSessionController.this.localProvider.getProviderId();
                    com.longtailvideo.jwplayer.core.h_2 state2 = com.longtailvideo.jwplayer.core.h_2.BUFFERING;
                    ((WebPlayerController) controller3).notifyStateChange(providerId3, state2);
                } else if (mediaStatus.getPlayerState() == 1) {
                    int idleReason = mediaStatus.getIdleReason();
                    WebPlayerController webPlayerController = (WebPlayerController) CastSessionController.this.playerController;
                    // Idle reason 1 is the Cast finished reason. Only a finished idle that arrives
                    // while the tracker still says PLAYING is reported as COMPLETE, and it is
                    // keyed by the cast provider's id; other idle reasons send no notification.
                    if (idleReason == 1 && webPlayerController.stateTracker.playerState == PlayerState.PLAYING) {
                        BaseProvider castProvider = webPlayerController.getProvider(com.longtailvideo.jwplayer.core.b.f.CAST_PROVIDER);
                        PlayerHost controller4 = CastSessionController.this.playerController;
                        String providerId4 = castProvider.getProviderId();
                        com.longtailvideo.jwplayer.core.h_2 state3 = com.longtailvideo.jwplayer.core.h_2.COMPLETE;
                        ((WebPlayerController) controller4).notifyStateChange(providerId4, state3);
                    }
                }
                // Timers run only while the receiver is playing or buffering. For example, state 4
                // starts them and state 3 stops them.
                boolean z = true;
                if (!(mediaStatus.getPlayerState() == 2 || mediaStatus.getPlayerState() == 4)) {
                    z = false;
                }
                if (z) {
                    ((WebPlayerController) CastSessionController.this.playerController).startTimers();
                } else {
                    ((WebPlayerController) CastSessionController.this.playerController).stopTimers();
                }
                // A move into playing triggers one ad progress poll, and every other state stops
                // polling.
                if (mediaStatus.getPlayerState() == 2) {
                    ((AdProgressPoller) CastSessionController.this.playerView).pollOnce();
                } else {
                    ((AdProgressPoller) CastSessionController.this.playerView).stopPolling();
                }
                if (mediaStatus.getPlayerState() == 1) {
                    mediaStatus.getIdleReason();
                }
            }
        }
    };
    public String routeName;
    public final EventSink settings;
    /**
     * Session lifecycle handler; only the starting, started, ending and ended callbacks act, and
     * the others are empty.
     */
    public final SessionManagerListener<CastSession> sessionListener = new SessionManagerListener() {
        @Override
        public final void onSessionEnded(Session session, int i) {
            CastSessionController.this.switchToPlayerProvider();
        }

        @Override
        public final void onSessionEnding(Session session) {
            // The status callback is removed before the session goes away, so remoteCallback stops
            // reading status from a session that is closing.
            RemoteMediaClient remoteMediaClient = ((CastSession) session).getRemoteMediaClient();
            if (remoteMediaClient != null) {
                remoteMediaClient.unregisterCallback(CastSessionController.this.remoteCallback);
            }
        }

        @Override
        public final void onSessionResumeFailed(Session session, int i) {
        }

        @Override
        public final void onSessionResumed(Session session, boolean z) {
        }

        @Override
        public final void onSessionResuming(Session session, String str) {
        }

        @Override
        public final void onSessionStarted(Session session, String str) {
            CastSession castSession = (CastSession) session;
            Analytics2 analytics2 = (Analytics2) CastSessionController.this.settings;
            // The "sc" entry in sentEvents makes this block run at most once per Analytics2
            // instance, because the flag is set to TRUE at its end.
            if (analytics2.sentEvents.get("sc") == null || !analytics2.sentEvents.get("sc").booleanValue()) {
                HashMap hashMap = new HashMap();
                hashMap.put("cd", "0");
                if (!TextUtils.isEmpty(analytics2.sessionId)) {
                    hashMap.put("id", analytics2.sessionId);
                }
                analytics2.sentEvents.put("sc", Boolean.TRUE);
            }
            WebPlayerController controller = (WebPlayerController) CastSessionController.this.playerController;
            // The switch only happens while the player provider is active; a start that arrives
            // while already casting changes nothing.
            if (controller.providerSelector.providerType == com.longtailvideo.jwplayer.core.b.f.PLAYER_PROVIDER) {
                BaseProvider provider = controller.getProvider(controller.providerSelector.providerType);
                if (provider != null) {
                    try {
                        CastSessionController.this.activeProvider = provider;
                        // i stays -1 unless the current playlist item has no file, in which case
                        // the tracker's playlist index is used. For example, a null file at index
                        // 2 leads to applyItemSettings(playlist.get(2)).
                        int i = -1;
                        if (((WebPlayerController) CastSessionController.this.playerController).playlistItem.file == null) {
                            i = ((PlayerStateTracker) CastSessionController.this.playbackState).playlistIndex;
                        }
                        // The source is copied into localProvider before the provider type
                        // changes, so the cast side already holds the item when it becomes active.
                        CastSessionController.this.transferProvider(provider, CastSessionController.this.localProvider);
                        if (i >= 0) {
                            List<PlaylistItem> playlist = ((PlayerStateTracker) CastSessionController.this.playbackState).playlist;
                            CastSessionController.this.applyItemSettings(playlist != null ? playlist.get(i) : null);
                        }
                        ((WebPlayerController) CastSessionController.this.playerController).setProviderType(com.longtailvideo.jwplayer.core.b.f.CAST_PROVIDER);
                        CastSessionController.this.eventTracker.sendCaptionsState(true);
                        CastSessionController.this.showCastOverlay(true);
                        castSession.getRemoteMediaClient().registerCallback(CastSessionController.this.remoteCallback);
                    } catch (Throwable unused) {
                        Toast.makeText(CastSessionController.this.context, R.string.casting_not_supported, 0).show();
                        CastSessionController.this.castContext.getSessionManager().endCurrentSession(true);
                    }
                }
            }
        }

        @Override
        public final void onSessionStarting(Session session) {
            // Casting needs the CASTING edition in the player's license; without it the session is
            // ended right away.
            if (LicenseValidator.isValidEdition(CastSessionController.this.context, com.longtailvideo.jwplayer.license.a.c.CASTING, ((WebPlayerController) CastSessionController.this.playerController).jsBridge.licenseInfo.license)) {
                boolean z = true;
                PlayerStateTracker tracker = (PlayerStateTracker) CastSessionController.this.playbackState;
                // Local playback is stopped only when it is playing or buffering.
                if (tracker.playerState != PlayerState.PLAYING && tracker.playerState != PlayerState.BUFFERING) {
                    z = false;
                }
                if (z) {
                    CastSessionController.this.activeProvider.stop();
                }
                // If an ad is playing, skipAd() is evaluated in the web player as the session
                // starts.
                CastSessionController.this.pendingAutoplay = ((PlayerStateTracker) CastSessionController.this.playbackState).adPlaying;
                if (CastSessionController.this.pendingAutoplay) {
                    ((JsPlayerApi) ((PlayerEvents) ((WebPlayerController) CastSessionController.this.playerController).jsDispatcher).api).evaluate("skipAd();");
                    return;
                }
                return;
            }
            CastSessionController.this.castContext.getSessionManager().endCurrentSession(true);
        }

        @Override
        public final void onSessionStartFailed(Session session, int i) {
        }

        @Override
        public final void onSessionSuspended(Session session, int i) {
        }
    };
    public final ControllerMarker playerView;
    public PlayerHost playerController;
    public int lastPlayerState;
    public WebView webView;
    public boolean captionsRequested = false;

    /**
     * castContext is the shared CastContext for the app context. The two event sources are cast to
     * EventDispatcher and this object is registered on them, so they must be EventDispatcher
     * instances.
     */
    public CastSessionController(Context context, PlayerListener playerListener, ViewGroup viewGroup, WebBridgeReporter webBridgeReporter, BaseProvider baseProvider, EventSink eventSink, EventSource<com.longtailvideo.jwplayer.core.a.b.d> eventSource, EventSource<com.longtailvideo.jwplayer.core.a.b.j> eventSource2, WebView webView2, ControllerMarker controllerMarker) {
        this.context = context;
        this.playbackState = playerListener;
        this.container = viewGroup;
        this.eventTracker = webBridgeReporter;
        this.settings = eventSink;
        this.localProvider = baseProvider;
        this.castContext = CastContext.getSharedInstance(context);
        this.mediaRouter = o0.s.d.h_2.e(context);
        EventDispatcher eventDispatcher = (EventDispatcher) eventSource;
        eventDispatcher.addListener(com.longtailvideo.jwplayer.core.a.b.d.CAPTIONS_CHANGED, this);
        eventDispatcher.addListener(com.longtailvideo.jwplayer.core.a.b.d.CAPTIONS_LIST, this);
        ((EventDispatcher) eventSource2).addListener(com.longtailvideo.jwplayer.core.a.b.j.PLAYLIST_ITEM, this);
        this.webView = webView2;
        this.playerView = controllerMarker;
    }

    @Override
    public final void onReady(AdListEvent adListEvent) {
        if (!this.captionsRequested) {
            this.captionsRequested = true;
            this.webView.evaluateJavascript("playerInstance.getCurrentCaptions()", new ValueCallback<String>() {
                @Override
                public final void onReceiveValue(String str) {
                    CastSessionController.this.subtitleTrack = Integer.parseInt(str);
                }
            });
        }
        this.ready = true;
    }

    @Override
    public final void onSubtitleTrackChanged(AdSequenceEvent adSequenceEvent) {
        // Keeps subtitleTrack in step with caption changes, so the value pushed to the receiver at
        // the next PLAYING state is current.
        this.subtitleTrack = adSequenceEvent.sequence;
    }

    /**
     * Undoes a cast switch. Nothing happens when the player provider is already selected.
     * Otherwise it hides the overlay, selects the player provider, prepares ads for the current
     * item again, pauses if the tracker reports PLAYING, and copies the source from localProvider
     * back into the player provider.
     */
    public final void switchToPlayerProvider() {
        if (((WebPlayerController) this.playerController).providerSelector.providerType != com.longtailvideo.jwplayer.core.b.f.PLAYER_PROVIDER) {
            showCastOverlay(false);
            ((WebPlayerController) this.playerController).setProviderType(com.longtailvideo.jwplayer.core.b.f.PLAYER_PROVIDER);
            BaseProvider baseProvider = ((WebPlayerController) this.playerController).getProvider(com.longtailvideo.jwplayer.core.b.f.PLAYER_PROVIDER);
            PlayerHost playerHost = this.playerController;
            ((WebPlayerController) playerHost).initAdsForItem(((WebPlayerController) playerHost).playlistItem, true);
            if (((PlayerStateTracker) this.playbackState).playerState == PlayerState.PLAYING) {
                // pendingAutoplay is cleared before pausing, so the pause is not followed by an
                // automatic resume.
                this.pendingAutoplay = false;
                ((WebPlayerController) this.playerController).pausePlayback();
            }
            // Copies the source out of localProvider, the reverse of the copy made when the
            // session started.
            transferProvider(this.localProvider, baseProvider);
            if (this.ready) {
                ((WebPlayerController) this.playerController).setCaptionsButtonVisible(true);
            }
            this.eventTracker.sendCaptionsState(false);
        }
    }

    /**
     * Copies the source of the first provider into the second by calling load on the second with
     * the first's id, source URL, stream type name, image URL and params as JSON, plus the
     * tracker's duration. Ad progress polling is stopped first.
     */
    public final void transferProvider(BaseProvider baseProvider, BaseProvider baseProvider2) {
        ((AdProgressPoller) this.playerView).stopPolling();
        baseProvider2.load(baseProvider.getProviderId(), baseProvider.sourceUrl, MediaUtils.streamTypeName(baseProvider.sourceType), baseProvider.imageUrl, MediaUtils.mapToJson(baseProvider.params), false, (float) ((PlayerStateTracker) this.playbackState).duration, false, 1.0f);
        // When the tracker reports PLAYING, the forced controlbar is switched off after the load.
        if (((PlayerStateTracker) this.playbackState).playerState == PlayerState.PLAYING) {
            ((PlayerEvents) ((WebPlayerController) this.playerController).jsDispatcher).setControlbarForced(false);
        }
    }

    // Hides the captions button when the item has no caption track the cast receiver can use.
    public final void applyItemSettings(PlaylistItem playlistItem) {
        // A null item leaves the captions button as it is. z stays true until the first track
        // whose file passes CastUtils.isCaptionTrack, so an item with no tracks hides the button.
        if (playlistItem != null) {
            boolean z = true;
            Iterator it = playlistItem.getTracks().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (CastUtils.isCaptionTrack(((CaptionTrack) it.next()).file)) {
                    z = false;
                    break;
                }
            }
            if (z) {
                ((WebPlayerController) this.playerController).setCaptionsButtonVisible(false);
            }
        }
    }

    public final void showCastOverlay(boolean z) {
        if (z) {
            // The overlay is built when shown and dropped when hidden, so the route name and
            // container height are those current at the time it is shown.
            if (this.castOverlay == null) {
                Context overlayContext = this.context;
                int height = this.container.getHeight();
                String name = this.routeName;
                RelativeLayout layout = new RelativeLayout(overlayContext);
                // The overlay layout fills the container, since -1 is MATCH_PARENT for both width
                // and height.
                layout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                String text = overlayContext.getString(R.string.casting_to, name);
                TextView textView = new TextView(overlayContext);
                textView.setTextColor(-1);
                textView.setText(text);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
                params.addRule(14);
                params.addRule(6);
                // The label is centred horizontally and its top margin is a seventh of the
                // container height; a 700-pixel container gives a 100-pixel margin.
                params.setMargins(0, height / 7, 0, 0);
                textView.setLayoutParams(params);
                // The label is only shown when the player is tall enough.
                if (height > 100) {
                    layout.addView(textView);
                }
                this.castOverlay = layout;
            }
            this.container.addView(this.castOverlay);
            return;
        }
        this.container.removeView(this.castOverlay);
        this.castOverlay = null;
    }

    @Override
    public final void onItemChanged(AdPauseEvent adPauseEvent) {
        ((WebPlayerController) this.playerController).notifyCastingChanged();
        this.subtitlesApplied = false;
        if (((WebPlayerController) this.playerController).providerSelector.providerType == com.longtailvideo.jwplayer.core.b.f.CAST_PROVIDER) {
            applyItemSettings(adPauseEvent.cue);
        }
        this.captionsRequested = false;
        this.ready = false;
    }
}
