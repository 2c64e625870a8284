/*
 * Connects a native Android player host to a JavaScript player running in a WebView by turning
 * native calls into JS snippets sent through jsBridge, jsDispatcher and jsEvents. The constructor
 * stores its collaborators and hands each one a back-reference to this controller. It then picks
 * the cast or local provider and loads the first config. loadPlaylistItem is the main entry point:
 * it builds the license feature list, resets the shared PlayerStateTracker, releases old ad
 * controllers, picks an ad path in initAdsForItem, applies system caption styles, whitelists
 * relative URLs and queues or runs the JS setup call. Play, pause and seek are routed to whichever
 * ad controller currently owns playback before they fall back to plain JS commands.
 */
package ads.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.CaptioningManager;
import android.webkit.WebView;

import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.BaseManager;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer;
import com.google.android.gms.cast.framework.Session;
import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.core.PlayerState;
import com.longtailvideo.jwplayer.core.b.f;
import com.longtailvideo.jwplayer.freewheel.FwController;
import com.longtailvideo.jwplayer.license.a.c;
import com.longtailvideo.jwplayer.media.ads.AdSource;
import com.longtailvideo.jwplayer.media.ads.dai.ImaDaiSettings;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;

import player.common.text.util.Strings;
import player.support.MediaUtils;
import app.ads.model.AdCompleteEvent;
import app.ads.model.ContentPlayStateEvent;
import app.ads.events.AdPauseListener;
import app.ads.events.CompleteListener;
import player.sdk.internal.analytics.AnalyticsTracker;
import analytics2.DeviceInfo;
import player.sdk.internal.analytics.PlayerEventListener;
import analytics2.WebBridgeReporter;
import captions.CaptionSettings;
import app.cast3.CastSessionController;
import app.ads.config.CaptionsConfig;
import app.ads.config.ErrorStrings;
import app.ads.config.PlayerConfig;
import ads.webbridge.PlayerEventHandler;
import ads.webbridge.SafeRegionBridge;
import player.sdk.internal.controller.events.dispatch.AdEventDispatcher;
import app.events3.EventSource;
import app.events3.FullscreenEventDispatcher;
import app.events3.PlaybackEventDispatcher;
import app.events3.PlaylistEventDispatcher;
import app.events3.SeekEventDispatcher;
import app.events3.ViewableEventDispatcher;
import app.playback.ads.BaseProvider;
import app.playback.ads.ImaPlayer;
import app.playback.ads.ProviderSelector;
import app.webview.client.JwWebViewClient;
import player.sdk.internal.freewheel.ads.config.FreeWheelConfig;
import ads.ima.AdBreakList;
import ads.ima.AdRequestTask;
import ads.ima.ImaAdController;
import ads.ima.ImaAdScheduler;
import ads.ima.ImaPlaylistScheduler;
import ads.ima.PlayerContentProgress;
import ads.ima.WebViewWatcher;
import app.ads.ima.AdsStreamPlayer;
import app.ads.ima.EmptyAdCallback;
import app.ads.ima.ImaDaiManager;
import app.ads.ima.PausedAdEvent;
import app.ads.ima.ResumedAdEvent;
import player.sdk.internal.layout.SafeRegionSettings;
import license.model.LicenseInfo;
import license.check.LicenseValidator;
import ads.model.AdConfig;
import ads.model.ImaAdConfig;
import ads.model.ImaAdSchedule;
import ads.model.ScheduledAd;
import ads.model.VastAd;
import app.ads.dai.ImaDaiConfig;
import app.media.captions.CaptionTrack;
import app.media.playlists.PlaylistItem;
import app.media.tracks.ControlHandle;
import app.media.tracks.MediaPlayerController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public final class WebPlayerController implements PlayerEventHandler.PlayerHost, PlayerHost, AdRequestTask.Callback, CompleteListener, AdPauseListener {
    public final Placeholder placeholder;
    public final PlayerStateTracker playerState;
    public final DeviceInfo deviceInfo;
    public final WebView webView;
    public final Context context;
    public final Handler mainThreadHandler;
    public final PlaylistEventDispatcher playlistEvents;
    public final PlaybackEventDispatcher playbackEvents;
    public final AdEventDispatcher adEvents;
    public final ViewableEventDispatcher viewableEvents;
    public final FullscreenEventDispatcher fullscreenEvents;
    public final SeekEventDispatcher seekEvents;
    public ProviderSelector providerSelector;
    public final SafeRegionSettings safeRegionSettings;
    public final ErrorStrings errorStrings;
    /**
     * Built in the constructor from playlistEvents; its adBreaks are cleared each time IMA client
     * ads are set up without forceLoad, and the list is handed to ImaAdScheduler.
     */
    public final AdBreakList cueHandler;
    public final SafeRegionBridge.ErrorEventBridge errorBridge;
    public final JWPlayerView playerView;
    public final WebBridgeReporter bridgeReporter;
    public final WebViewExecutor jsBridge;
    public final EventPayloadSender jsEvents;
    public final EventApi jsDispatcher;
    public AnalyticsTracker analyticsTracker;
    public ControlHandle controlHandle;
    public PlayerEventListener playerEventListener;
    /**
     * IMA client-side ad controller; non-null only between initAdsForItem building it and
     * releaseAds tearing it down. resumePlayback, pausePlayback and isPlayerReadyToPlay consult
     * its active session.
     */
    public ImaAdController adsManager;
    public JwWebViewClient webViewClient;
    public CastSessionController castSession;
    /**
     * FreeWheel controller, created by initFreeWheel and cleared by releaseFreeWheel; its
     * isAdPlaying result decides whether pause and resume go to FreeWheel.
     */
    public FwController fwController;
    /**
     * IMA DAI manager, created by initImaDai; its inAdBreak flag makes seekTo ignore seeks and
     * adds paused or resumed ad events to play and pause.
     */
    public ImaDaiManager imaAdPlayer;
    /**
     * Current PlayerConfig; replaced on every loadPlaylistItem, and read by initAdsForItem to
     * choose the ad path, so it must be updated before that call.
     */
    public PlayerConfig playlistItem;
    public CaptionSettings captionSettings;
    /**
     * Starts true; initFreeWheel and the IMA branch of initAdsForItem build controllers only while
     * it is true.
     */
    public boolean ready = true;
    /**
     * clearStateChangeHandler acts only when this is true and then resets it; loadPlaylistItem
     * also resets it for each new item.
     */
    public boolean stateChangePending;
    public boolean paused;
    /**
     * When true, initAdsForItem builds the IMA controller but returns before starting the ad
     * request.
     */
    public boolean castingActive;
    /**
     * Set when an IMA ad request could not start because the bridge had no license settings yet.
     */
    public boolean pendingRestore;
    /**
     * Listeners added by addSafeRegionListener, kept in insertion order.
     */
    public final LinkedList<PositionListener> safeRegionListeners = new LinkedList<>();

    /**
     * Wires this controller into every collaborator before first use: the reporter, the cast
     * session, the playlist listener, the media controller, the event handler, the safe-region
     * bridge and each provider receive it as their back-reference. setProviderType runs only after
     * providerSelector and jsDispatcher are assigned, because it reads both. cueHandler is created
     * before the initial loadPlaylistItem, because initAdsForItem clears and passes on its
     * adBreaks.
     */
    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    public WebPlayerController(Context context,
                               Handler handler, WebView webView, JWPlayerView playerView,
                               PlayerConfig startConfig, SafeRegionBridge.ErrorEventBridge errorBridge,
                               PlaybackEventDispatcher playbackEvents, AdEventDispatcher adEvents,
                               PlaylistEventDispatcher playlistEvents, SeekEventDispatcher seekEvents,
                               ViewableEventDispatcher viewableEvents, FullscreenEventDispatcher fullscreenEvents,
                               PlayerStateTracker playerState, SafeRegionSettings safeRegionSettings,
                               DeviceInfo deviceInfo, CaptionSettings captionSettings,
                               JwWebViewClient jwWebViewClient, WebBridgeReporter bridgeReporter,
                               CastSessionController castSession, PlaylistItemListener playlistItemListener,
                               ControlHandle playbackController, ProviderSelector providerSelector,
                               PlayerEventHandler playerEventHandler, SafeRegionBridge safeRegionBridge,
                               PlayerEventListener playerEventListener,
                               ErrorStrings errorStrings, WebViewExecutor jsBridge,
                               PlayerEvents jsDispatcher, EventPayloadSender jsEvents,
                               Holder jsListeners, Placeholder placeholder) {
        this.context = context;
        this.mainThreadHandler = handler;
        this.webView = webView;
        this.playerView = playerView;
        this.playlistItem = startConfig;
        this.errorBridge = errorBridge;
        this.playbackEvents = playbackEvents;
        this.adEvents = adEvents;
        this.playlistEvents = playlistEvents;
        this.seekEvents = seekEvents;
        this.viewableEvents = viewableEvents;
        this.fullscreenEvents = fullscreenEvents;
        this.playerState = playerState;
        this.safeRegionSettings = safeRegionSettings;
        this.deviceInfo = deviceInfo;
        this.captionSettings = captionSettings;
        this.webViewClient = jwWebViewClient;
        this.bridgeReporter = bridgeReporter;
        this.castSession = castSession;
        this.controlHandle = playbackController;
        this.providerSelector = providerSelector;
        this.playerEventListener = playerEventListener;
        this.errorStrings = errorStrings;
        this.jsBridge = jsBridge;
        this.jsDispatcher = jsDispatcher;
        this.jsEvents = jsEvents;
        this.placeholder = placeholder;
        // Back-references let these objects call back into this controller; castSession is
        // optional, so it is wired only when present.
        bridgeReporter.bridge = this;
        if (castSession != null) {
            castSession.playerController = this;
        }
        playlistItemListener.controller = this;
        ((MediaPlayerController) playbackController).webView = this;
        playerEventHandler.host = this;
        safeRegionBridge.host = this;
        // Every registered provider, local or cast, gets this controller as its session.
        for (BaseProvider provider : providerSelector.providers.values()) {
            provider.session = this;
        }
        // Casting is active only if a cast session controller exists and its current session is
        // non-null and connected; with no castSession the local PLAYER_PROVIDER is chosen.
        boolean castActive = false;
        if (castSession != null) {
            Session currentCastSession = castSession.castContext.getSessionManager().getCurrentCastSession();
            castActive = currentCastSession != null && currentCastSession.isConnected();
        }
        setProviderType(castActive ? f.CAST_PROVIDER : f.PLAYER_PROVIDER);
        // Registers for BEFORE_PLAY ad events and PLAY playback events on the shared dispatchers.
        adEvents.addListener(com.longtailvideo.jwplayer.core.a.b.a.BEFORE_PLAY, this);
        playbackEvents.addListener(com.longtailvideo.jwplayer.core.a.b.i.PLAY, this);
        cueHandler = new AdBreakList(playlistEvents);
        // A start config with neither a file nor a playlist is not loaded here; the player stays
        // empty until loadPlaylistItem is called later.
        if (startConfig.file != null || startConfig.playlist != null) {
            loadPlaylistItem(startConfig);
        }
    }

    /**
     * Resumes playback through the first owner that claims it: an active IMA client session, then
     * a FreeWheel ad via playAdIfPaused, then the JS player with play(true). During a DAI ad break
     * it also sends a ResumedAdEvent to the DAI manager after the JS call.
     */
    public final void resumePlayback() {
        boolean adCtrlPlaying = false;
        // An active IMA session claims the resume even when its inner ads manager is null, so JS
        // play is skipped in that case as well.
        if (adsManager != null && adsManager.hasActiveSession()) {
            if (adsManager.adsManager != null && adsManager.hasActiveSession()) {
                adsManager.adsManager.resume();
            }
            adCtrlPlaying = true;
        }
        // playAdIfPaused has a side effect, so short-circuiting keeps FreeWheel from being touched
        // once IMA has handled the request.
        if (!adCtrlPlaying && !playAdIfPaused()) {
            boolean daiPlaying = imaAdPlayer != null && imaAdPlayer.inAdBreak;
            if (daiPlaying) {
                ((JsPlayerApi) ((PlayerEvents) jsDispatcher).api).evaluate("play(true);");
                imaAdPlayer.onAdEvent(new ResumedAdEvent(imaAdPlayer));
            } else {
                ((JsPlayerApi) ((PlayerEvents) jsDispatcher).api).evaluate("play(true);");
            }
        }
    }

    /**
     * Mirrors resumePlayback: an active IMA session pauses first, then a playing FreeWheel ad,
     * then the JS player with pause(true), with a PausedAdEvent added during a DAI ad break.
     */
    public final void pausePlayback() {
        boolean adCtrlPaused = false;
        if (adsManager != null && adsManager.hasActiveSession()) {
            if (adsManager.adsManager != null && adsManager.hasActiveSession()) {
                adsManager.adsManager.pause();
            }
            adCtrlPaused = true;
        }
        if (!adCtrlPaused && !pauseAdIfPlaying()) {
            boolean daiPaused = imaAdPlayer != null && imaAdPlayer.inAdBreak;
            if (daiPaused) {
                ((JsPlayerApi) ((PlayerEvents) jsDispatcher).api).evaluate("pause(true);");
                imaAdPlayer.onAdEvent(new PausedAdEvent(imaAdPlayer));
            } else {
                ((JsPlayerApi) ((PlayerEvents) jsDispatcher).api).evaluate("pause(true);");
            }
        }
    }

    /**
     * Tells the page whether the active provider is the cast provider by triggering a 'cast' event
     * with a payload such as "{ active: true }". While casting it injects a style element that
     * hides the JS captions. The id check keeps repeated calls from adding a second element, and
     * setProviderType removes it when switching back to local playback.
     */
    public final void castingChanged() {
        ProviderSelector providerSelector1 = providerSelector;
        String providerId = providerSelector1.getProviderFor(providerSelector1.activeType).getProviderId();
        boolean casting = providerSelector.isCastProvider();
        String evaluation = String.format("{ active: %s }", Boolean.valueOf(casting));
        ((JsPlayerApi) ((PlayerEvents) jsDispatcher).api).trigger2("'cast'", evaluation);
        if (casting) {
            ((PlayerEvents) jsDispatcher).executor.evaluateAsync("if (document.getElementById('captions-hider') == undefined) {  var styleEl = document.createElement('style');  styleEl.id = 'captions-hider';  document.head.appendChild(styleEl);  styleEl.sheet.insertRule('.jw-captions.jw-captions-enabled { display: none; }', 0);}", true, true);
        }
        EventPayloadSender payloadSender = jsEvents;
        // The native castingChanged event is sent only when the active provider has an id; the
        // name and id are quoted, but the flag goes out bare as a JS boolean literal.
        if (providerId != null) {
            EventApi api2 = payloadSender.events;
            String quote = EventPayloadSender.quote("castingChanged");
            String quote2 = EventPayloadSender.quote(providerId);
            String string = Boolean.toString(casting);
            ((PlayerEvents) api2).sendEvent3(quote, quote2, string);
        }
    }

    /**
     * Sends a startTimers event tagged with the active provider's quoted id.
     */
    public final void startTimers() {
        EventPayloadSender payloadSender = jsEvents;
        String providerId = getActiveProviderId();
        EventApi api = payloadSender.events;
        String quote = EventPayloadSender.quote("startTimers");
        String quote2 = EventPayloadSender.quote(providerId);
        ((PlayerEvents) api).sendEvent(quote, quote2);
    }

    /**
     * Sends a stopTimers event tagged with the active provider's quoted id.
     */
    public final void stopTimers() {
        EventPayloadSender payloadSender = jsEvents;
        String providerId = getActiveProviderId();
        EventApi api = payloadSender.events;
        String quote = EventPayloadSender.quote("stopTimers");
        String quote2 = EventPayloadSender.quote(providerId);
        ((PlayerEvents) api).sendEvent(quote, quote2);
    }

    /**
     * Builds the IMA DAI manager for the current config and attaches it to the local provider as
     * adsPlugin. If the n_2.IMA.a(false) check fails, it logs, reports the message through
     * errorBridge and returns without creating anything.
     */
    public final void initImaDai() {
        if (!com.longtailvideo.jwplayer.g.n_2.IMA.a(false)) {
            String tag = "JW Player SDK";
            String str = "You must import the jwplayer-ima dependency into your application to use DAI";
            Log.e(tag, str);
            SafeRegionBridge.ErrorEventBridge errorEventBridgeVar = errorBridge;
            errorEventBridgeVar.emitError(str);
            return;
        }
        AdConfig col = playlistItem.advertising;
        // DAI rendering settings exist only when the top-level advertising config is an
        // ImaDaiConfig; DAI enabled only through playlist items passes null.
        ImaDaiSettings adsRenderingSettings = col != null && col instanceof ImaDaiConfig ? ((ImaDaiConfig) col).imaSettings : null;
        // Obstruction views come from the experimental list when it is non-empty, with a
        // deprecation warning; otherwise the friendly-obstruction list is used.
        List<View> obstructions = playerView.getJWFriendlyAdObstructions().a;
        List<View> obstructions2 = playerView.getExperimentalAPI().a;
        if (!obstructions2.isEmpty()) {
            Log.w("Experimental", "Use of ExperimentalAPI is deprecated and will be removed in future versions of the SDK. Please use JWFriendlyAdObstructions API instead");
        } else {
            obstructions2 = obstructions;
        }
        // The callback list starts empty and is shared with the stream player, which fills it.
        ArrayList<VideoStreamPlayer.VideoStreamPlayerCallback> callbacks = new ArrayList<>();
        AdsStreamPlayer videoStreamPlayer = new AdsStreamPlayer(callbacks, EmptyAdCallback.instance, controlHandle, playlistEvents, playbackEvents, this);
        WebViewWatcher watcher = new WebViewWatcher(playerView);
        ImaDaiManager daiManager = new ImaDaiManager(context, videoStreamPlayer, EmptyAdCallback.instance, this, playbackEvents, adEvents, playlistEvents, seekEvents, playerView, adsRenderingSettings, obstructions2, watcher);
        // Any previous manager has already been released by loadPlaylistItem before this
        // reassignment.
        imaAdPlayer = daiManager;
        getPlayerProvider().adsPlugin = imaAdPlayer;
    }

    /**
     * Returns true, after pausing, only when a FreeWheel controller exists and reports an ad
     * playing; false tells pausePlayback to try the next owner.
     */
    public final boolean pauseAdIfPlaying() {
        FwController fwController1 = fwController;
        if (fwController1 == null || !fwController1.isAdPlaying()) {
            return false;
        }
        fwController.pauseAd();
        return true;
    }

    /**
     * Calls playAd only when a FreeWheel controller exists and isAdPlaying returns true; the true
     * result tells resumePlayback that FreeWheel took the request.
     */
    public final boolean playAdIfPaused() {
        FwController fwController1 = fwController;
        if (fwController1 == null || !fwController1.isAdPlaying()) {
            return false;
        }
        fwController.playAd();
        return true;
    }

    /**
     * True only when the local PLAYER_PROVIDER is active, no IMA session is active and no
     * FreeWheel ad is playing. For example, any cast state returns false, whatever the ad state.
     */
    public final boolean isPlayerReadyToPlay() {
        boolean z;
        ProviderSelector providerSelector1 = providerSelector;
        if (providerSelector1.activeType == f.PLAYER_PROVIDER) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            ImaAdController imaAdController = adsManager;
            if (imaAdController == null || !imaAdController.hasActiveSession()) {
                FwController fwController1 = fwController;
                if (fwController1 == null || !fwController1.isAdPlaying()) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Casts the PLAYER_PROVIDER entry to ImaPlayer, so that entry must be an ImaPlayer; any other
     * type throws ClassCastException.
     */
    public final ImaPlayer getPlayerProvider() {
        return (ImaPlayer) providerSelector.getProviderFor(f.PLAYER_PROVIDER);
    }

    /**
     * Adds the listener, then has the page pass its current safe region, as a JSON string, to
     * SafeRegionHandler.onSafeRegion; the evaluation result itself is ignored.
     */
    public final void addSafeRegionListener(PositionListener bl) {
        safeRegionListeners.add(bl);
        webView.evaluateJavascript("SafeRegionHandler.onSafeRegion(JSON.stringify(playerInstance.getSafeRegion()));", null);
    }

    /**
     * The rate is written with String.valueOf and left unquoted, so 1.5f goes out as the number
     * literal 1.5.
     */
    public final void notifyPlaybackRateChanged(String providerId, float f) {
        float f2 = f;
        EventApi api = jsEvents.events;
        String quote = EventPayloadSender.quote("playbackRateChanged");
        String quote2 = EventPayloadSender.quote(providerId);
        String stringVar = String.valueOf(f2);
        ((PlayerEvents) api).sendEvent3(quote, quote2, stringVar);
    }

    /**
     * Unlike the rate, the state's toString value is quoted, so it arrives as a string argument.
     */
    public final void notifyStateChange(String providerId, com.longtailvideo.jwplayer.core.h_2 stateVar) {
        EventApi api = jsEvents.events;
        String quote = EventPayloadSender.quote("stateChange");
        String quote2 = EventPayloadSender.quote(providerId);
        String quote3 = EventPayloadSender.quote(stateVar.toString());
        ((PlayerEvents) api).sendEvent3(quote, quote2, quote3);
    }

    /**
     * Tears down the IMA client ad controller completely; the provider's reference is cleared
     * first, even when no controller exists. Each optional part is checked for null and dropped
     * after release, so a second call with adsManager already null only clears the provider
     * reference.
     */
    public final void releaseAds() {
        ImaPlayer playerProvider = getPlayerProvider();
        playerProvider.adsManager = null;
        if (adsManager != null) {
            ImaAdController contentController = adsManager;
            // Content is restored and the WebView made visible again before the listeners go away.
            contentController.restoreContent();
            ((WebPlayerController) contentController.playerContext).setWebViewVisible(true);
            ((EventSource) contentController.playlistEvents).removeListener(com.longtailvideo.jwplayer.core.a.b.j.PLAYLIST_ITEM, contentController);
            ((EventSource) contentController.firstFrameEvents).removeListener(com.longtailvideo.jwplayer.core.a.b.i.FIRST_FRAME, contentController);
            if (contentController.adsLoader != null) {
                AdsLoader adsLoader = contentController.adsLoader;
                // The loader is told the content is complete before its listeners are removed.
                adsLoader.contentComplete();
                adsLoader.removeAdErrorListener(contentController.adErrorListener);
                adsLoader.removeAdsLoadedListener(contentController);
            }
            if (contentController.adsManager != null) {
                BaseManager baseManager = contentController.adsManager;
                baseManager.removeAdEventListener(contentController.adEventListener);
                baseManager.removeAdErrorListener(contentController.adErrorListener);
                // The ads manager is destroyed only after its event and error listeners are
                // detached.
                baseManager.destroy();
                contentController.adsManager = null;
            }
            if (contentController.hierarchyListener != null) {
                contentController.hierarchyListener.removeWebView();
            }
            if (contentController.playbackState != null) {
                contentController.playbackState.release();
                contentController.playbackState = null;
            }
            if (contentController.sessionController != null) {
                contentController.sessionController.reset();
                contentController.sessionController = null;
            }
            if (contentController.eventDispatcher != null) {
                contentController.eventDispatcher.viewabilityTracker.stop();
                contentController.eventDispatcher = null;
            }
            if (contentController.adsRequest != null) {
                // Detaches the content progress provider from the request before the request is
                // dropped.
                contentController.adsRequest.setContentProgressProvider(null);
                contentController.adsRequest = null;
            }
            if (contentController.videoProgressProvider != null) {
                contentController.videoProgressProvider.adState = null;
            }
            adsManager = null;
        }
    }

    /**
     * Sends ad cue markers to the JS player; an empty list returns early and leaves the existing
     * cues untouched. Each position is rounded to the nearest integer with Math.round. For
     * example, [0.0, 30.4, 59.6] becomes setCues with begins 0, 30 and 60, each labelled
     * "Advertisement". A JSONException is logged and no cues are sent.
     */
    public final void setAdCues(List<Float> list) {
        if (list.isEmpty()) {
            return;
        }
        JsPlayerApi api = (JsPlayerApi) ((PlayerEvents) jsDispatcher).api;
        try {
            Object[] objArr = new Object[1];
            JSONArray jSONArray = new JSONArray();
            for (Float cue : list) {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("begin", Math.round(cue.floatValue()));
                jSONObject.put("text", "Advertisement");
                jSONArray.put(jSONObject);
            }
            objArr[0] = JSONArrayInstrumentation.toString(jSONArray);
            api.evaluate(String.format("setCues(%s);", objArr));
        } catch (JSONException e) {
            Log.e(JsPlayerApi.TAG, e.getMessage());
        }
    }

    /**
     * Clears the provider's FreeWheel reference even when no controller exists, then destroys and
     * drops the controller if present.
     */
    public final void releaseFreeWheel() {
        ImaPlayer playerProvider = getPlayerProvider();
        playerProvider.freewheel = null;
        if (fwController != null) {
            fwController.destroy();
            fwController = null;
        }
    }

    /**
     * Stores the flag in both the config and the state tracker, then always evaluates setControls
     * with it; for example, false sends "setControls(false);".
     */
    public final void setControlsVisible(boolean b) {
        playlistItem.controls = b;
        playerState.enabled = b;
        if (!b || b) {
            JsPlayerApi api = (JsPlayerApi) ((PlayerEvents) jsDispatcher).api;
            String evaluation = String.format("setControls(%s);", Boolean.valueOf(b));
            api.evaluate(evaluation);
        }
    }

    /**
     * Id of the provider for the current activeType; startTimers, stopTimers and
     * clearStateChangeHandler pass this value to JS.
     */
    public final String getActiveProviderId() {
        ProviderSelector providerSelector1 = providerSelector;
        return providerSelector1.getProviderFor(providerSelector1.activeType).getProviderId();
    }

    /**
     * Builds a FreeWheel controller only when the n_2.FREEWHEEL.a(true) check passes, the cast
     * provider is not active and ready is true. advertising is cast to FreeWheelConfig, so callers
     * must have checked its type, as initAdsForItem does.
     */
    public final void initFreeWheel(PlayerConfig playerConfig) {
        if (com.longtailvideo.jwplayer.g.n_2.FREEWHEEL.a(true) && !providerSelector.isCastProvider() && ready) {
            FreeWheelConfig freeWheelConfig = (FreeWheelConfig) playerConfig.advertising;
            ImaPlayer playerProvider = getPlayerProvider();
            FwController wheelController = new FwController(freeWheelConfig, playerView, this, playbackEvents, adEvents, playlistEvents, seekEvents, viewableEvents, fullscreenEvents, playerProvider, controlHandle, mainThreadHandler);
            fwController = wheelController;
            playerProvider.freewheel = fwController;
        }
    }

    /**
     * Direct map lookup; a type with no registered provider returns null.
     */
    public final BaseProvider getProvider(f fVar) {
        return providerSelector.providers.get(fVar);
    }

    /**
     * activeType is set first, so castingChanged reads the new provider. Switching to local
     * playback reports casting off, removes the captions-hider style and restores the fullscreen
     * icon, control bar and preview. Switching to cast happens only when the
     * n_2.CHROMECAST.a(false) check passes. If that check fails, activeType has still changed but
     * nothing else is done.
     */
    public final void setProviderType(f fVar) {
        providerSelector.activeType = fVar;
        if (fVar == f.PLAYER_PROVIDER) {
            castingChanged();
            PlayerEvents playerEvents = (PlayerEvents) jsDispatcher;
            String removeCaptionsHider = new StringBuilder().append("var styleEl = document.getElementById('captions-hider');")
                    .append("if (styleEl != undefined) { document.head.removeChild(styleEl); }").toString();
            playerEvents.executor.evaluate(removeCaptionsHider);
            ((PlayerEvents) jsDispatcher).setFullscreenIconVisible(true);
            ((PlayerEvents) jsDispatcher).setControlbarDisplay(true);
            ((PlayerEvents) jsDispatcher).setPreviewDisplay(true);
        } else if (com.longtailvideo.jwplayer.g.n_2.CHROMECAST.a(false)) {
            // A missing cast provider is treated as a setup error and throws
            // IllegalStateException.
            BaseProvider baseProvider = providerSelector.getProviderFor(f.CAST_PROVIDER);
            if (baseProvider != null) {
                // A cast provider with no id of its own takes the local provider's id, so the
                // events below carry the same id.
                if (baseProvider.getProviderId() == null) {
                    ProviderSelector providerSelector1 = providerSelector;
                    baseProvider.setProviderId(providerSelector1.getProviderFor(f.PLAYER_PROVIDER).getProviderId());
                }
                castingChanged();
                ((PlayerEvents) jsDispatcher).setFullscreenIconVisible(false);
                ((PlayerEvents) jsDispatcher).setControlbarDisplay(false);
                ((PlayerEvents) jsDispatcher).setPreviewDisplay(false);
                PlayerEvents playerEvents3 = (PlayerEvents) jsDispatcher;
                // Empties the quality-level and audio-track lists in JS, with index 0, while
                // casting.
                playerEvents3.sendEvent3("qualityLevels", "[]", "0");
                playerEvents3.sendEvent3("audioTracks", "[]", "0");
                // Ad controllers are torn down on switching to cast; initAdsForItem and
                // initFreeWheel also refuse to build new ones while the cast provider is active.
                releaseAds();
                releaseFreeWheel();
                return;
            }
            throw new IllegalStateException("CastContext has not been initialized in the correct way! Please see the developer guide on how to initialize the CastContext.");
        }
    }

    /**
     * Sends a warning event with the provider id and message, both quoted.
     */
    public final void notifyWarning(String providerId, String str) {
        EventApi api = jsEvents.events;
        String quote = EventPayloadSender.quote("warning");
        String quote2 = EventPayloadSender.quote(providerId);
        String quote3 = EventPayloadSender.quote(str);
        ((PlayerEvents) api).sendEvent3(quote, quote2, quote3);
    }

    /**
     * Clamps the request against playerState.lastPosition: a negative lastPosition takes the
     * larger value and a non-negative one the smaller. Seeks are ignored while a DAI ad break
     * runs. With a DAI manager whose errorPending is false, a target at or past lastPosition is
     * moved 2 seconds back and errorPending is set. For example, lastPosition 300 and d 450 give
     * 300, then 298, sent as "seek(298.0);".
     */
    public final void seekTo(double d) {
        double target;
        double d2 = playerState.lastPosition;
        if (d2 < 0.0d) {
            target = Math.max(d, d2);
        } else {
            target = Math.min(d, d2);
        }
        ImaDaiManager imaDaiManager = imaAdPlayer;
        if (imaDaiManager == null || !imaDaiManager.inAdBreak) {
            if (imaDaiManager != null && !imaDaiManager.errorPending && target >= d2) {
                target = d2 - 2.0;
                imaDaiManager.errorPending = true;
            }
            JsPlayerApi api = (JsPlayerApi) ((PlayerEvents) jsDispatcher).api;
            String evaluation = String.format("seek(%s);", Double.valueOf(target));
            api.evaluate(evaluation);
        }
    }

    /**
     * Uses View.VISIBLE (0) and View.GONE (8), so a hidden WebView also takes no layout space.
     */
    public final void setWebViewVisible(boolean b) {
        int i;
        WebView webView1 = webView;
        if (b) {
            i = 0;
        } else {
            i = 8;
        }
        webView1.setVisibility(i);
    }

    /**
     * When a state change is pending, makes the page re-trigger stateChange with its oldState
     * unless that was 'buffering', then clears the flag so the script runs once. Two format passes
     * are used: the first places the trigger inside the if-block, and the second fills in the
     * provider id. Id "p1" gives "... jwTriggerEvent('stateChange', 'p1', 'states.' +
     * oldState.toUpperCase()); }".
     */
    public final void clearStateChangeHandler() {
        if (stateChangePending) {
            EventApi dispatcher = jsDispatcher;
            String providerId = getActiveProviderId();
            PlayerEvents eventApi = (PlayerEvents) dispatcher;
            String format1 = String.format("if (oldState !== 'buffering') { %s }", "jwTriggerEvent('stateChange', '%s', 'states.' + oldState.toUpperCase());");
            WebViewExecutor executor = eventApi.executor;
            String format2 = String.format(format1, providerId);
            executor.evaluate(format2);
            stateChangePending = false;
        }
    }

    /**
     * Loads a new config and resets everything tied to the previous one. Order matters: state is
     * reset and old ad controllers are released before initAdsForItem builds new ones. URLs are
     * whitelisted in their original form before they are rewritten. The setup call is queued or
     * run last, and the controls are hidden again only after that.
     */
    public final void loadPlaylistItem(PlayerConfig playerConfig) {
        boolean flag = false;
        // A config with controls off is set up with controls forced on while the WebView stays
        // hidden; setControlsVisible(false) at the end turns them back off.
        if (!playerConfig.isControls()) {
            playerConfig.controls = Boolean.TRUE;
            flag = true;
        }
        HashMap cache = LicenseValidator.cache;
        // Collects license features in a fixed order: ADS if top-level advertising or any item has
        // ads, DRM if any item has drm, IMA_DAI at most once, from a top-level ImaDaiConfig or any
        // item with imaDaiSettings. For example, a top-level ImaDaiConfig plus DRM items gives
        // [ADS, DRM, IMA_DAI].
        List<c> list = new LinkedList<>();
        boolean flag2 = false;
        if (playerConfig.advertising != null) {
            flag2 = true;
        } else {
            List<PlaylistItem> playlist = playerConfig.playlist;
            if (playlist != null) {
                Iterator ai = playlist.iterator();
                while (ai.hasNext()) {
                    if (((PlaylistItem) ai.next()).ads != null) {
                        flag2 = true;
                        break;
                    }
                }
            }
        }
        if (flag2) {
            list.add(c.ADS);
        }
        boolean flag3 = false;
        if (playerConfig.playlist != null) {
            Iterator ai2 = playerConfig.playlist.iterator();
            while (ai2.hasNext()) {
                if (((PlaylistItem) ai2.next()).drm != null) {
                    flag3 = true;
                    break;
                }
            }
        }
        if (flag3) {
            list.add(c.DRM);
        }
        boolean flag5 = false;
        AdConfig col = playerConfig.advertising;
        if (col != null && col instanceof ImaDaiConfig) {
            list.add(c.IMA_DAI);
            flag5 = true;
        }
        if (!flag5 && playerConfig.playlist != null) {
            Iterator ai3 = playerConfig.playlist.iterator();
            while (ai3.hasNext()) {
                if (((PlaylistItem) ai3.next()).imaDaiSettings != null) {
                    list.add(c.IMA_DAI);
                    break;
                }
            }
        }
        c[] licenses = list.toArray(new c[list.size()]);
        setWebViewVisible(!flag);
        WebViewExecutor executor = jsBridge;
        // Marks the bridge not ready before the new setup call goes out.
        executor.ready = false;
        stateChangePending = false;
        playlistItem = playerConfig;
        playerState.settings = playerConfig;
        PlayerStateTracker playerStateTracker = playerState;
        BaseProvider currentProvider = providerSelector.getCurrentProvider();
        // The current provider is stopped before the shared state it reports into is reset.
        currentProvider.stop();
        PlayerStateTracker playerStateTracker2 = playerStateTracker;
        playerStateTracker2.playerState = PlayerState.IDLE;
        playerStateTracker2.playlist = null;
        // A config with only a file gets a one-item playlist built from that file and the config
        // image; otherwise the config playlist is used as is.
        if (playerStateTracker2.settings.playlist == null && playerStateTracker2.settings.file != null) {
            PlaylistItem build = new PlaylistItem(playerStateTracker2.settings.file);
            build.image = playerStateTracker2.settings.image;
            playerStateTracker2.playlist = new SingleItemList(playerStateTracker2, build);
        } else {
            playerStateTracker2.playlist = playerStateTracker2.settings.playlist;
        }
        playerStateTracker2.currentItem = null;
        playerStateTracker2.playlistIndex = 0;
        // The current item is the first entry only when the playlist is non-empty; otherwise it
        // stays null.
        if (playerStateTracker2.playlist != null && playerStateTracker2.playlist.size() > playerStateTracker2.playlistIndex) {
            playerStateTracker2.currentItem = playerStateTracker2.playlist.get(playerStateTracker2.playlistIndex);
        }
        playerStateTracker2.enabled = playerStateTracker2.settings.isControls();
        playerStateTracker2.muted = playerStateTracker2.settings.isMute();
        playerStateTracker2.playbackRate = 1.0F;
        playerStateTracker2.tracks = null;
        playerStateTracker2.captionTracks = null;
        playerStateTracker2.visualQuality = null;
        playerStateTracker2.audioTracks = null;
        // -1 marks no quality, caption or audio track selected until the new item reports its
        // tracks.
        playerStateTracker2.selectedIndex = -1;
        playerStateTracker2.currentItemIndex = -1;
        playerStateTracker2.audioTrackIndex = -1;
        playerStateTracker2.resetProgress();
        ImaPlayer playerProvider = getPlayerProvider();
        playerProvider.pendingPlay = false;
        playerProvider.adsLoading = false;
        // Old IMA, FreeWheel and DAI controllers are released so nothing from the previous item
        // survives into the new ad setup.
        if (adsManager != null) {
            releaseAds();
        }
        if (fwController != null) {
            releaseFreeWheel();
        }
        if (imaAdPlayer != null) {
            getPlayerProvider().adsPlugin = null;
            if (imaAdPlayer != null) {
                imaAdPlayer.release();
                imaAdPlayer = null;
            }
        }
        // Called with forceLoad false, so earlier IMA ad breaks in cueHandler are cleared.
        initAdsForItem(playerConfig, false);
        // Applies the system caption style only when the platform CaptioningManager is enabled,
        // creating a default captions config if none exists. All style fields are nulled first, so
        // only properties defined in the user style are set.
        if (captionSettings != null && captionSettings.captioningManager.isEnabled()) {
            CaptionsConfig captionsConfig = playerConfig.captions;
            if (captionsConfig == null) {
                captionsConfig = new CaptionsConfig.Builder().build();
                playerConfig.captions = captionsConfig;
            }
            CaptionSettings captionSettings1 = captionSettings;
            CaptionsConfig captionsConfig2 = captionsConfig;
            captionsConfig2.edgeStyle = null;
            captionsConfig2.backgroundColor = null;
            captionsConfig2.backgroundOpacity = null;
            captionsConfig2.windowColor = null;
            captionsConfig2.windowOpacity = null;
            captionsConfig2.color = null;
            captionsConfig2.fontSize = null;
            captionsConfig2.fontOpacity = null;
            CaptioningManager.CaptionStyle style = captionSettings1.captioningManager.getUserStyle();
            // Colors are turned into hex, and each color's alpha becomes the matching opacity
            // percentage.
            if (style.hasForegroundColor()) {
                captionsConfig2.color = MediaUtils.toHexColor(style.foregroundColor);
                captionsConfig2.fontOpacity = CaptionSettings.alphaToPercent(style.foregroundColor);
            }
            if (style.hasBackgroundColor()) {
                captionsConfig2.backgroundColor = MediaUtils.toHexColor(style.backgroundColor);
                captionsConfig2.backgroundOpacity = CaptionSettings.alphaToPercent(style.backgroundColor);
            }
            if (style.hasEdgeType()) {
                // Maps CaptionStyle edge types 0 to 4 to none, uniform, dropshadow, raised and
                // depressed; any other value leaves edgeStyle null.
                int i4 = style.edgeType;
                if (i4 != 0) {
                    int i5 = i4;
                    if (i5 != 1) {
                        if (i5 != 2) {
                            if (i5 != 3) {
                                if (i5 == 4) {
                                    captionsConfig2.edgeStyle = "depressed";
                                }
                            } else {
                                captionsConfig2.edgeStyle = "raised";
                            }
                        } else {
                            captionsConfig2.edgeStyle = "dropshadow";
                        }
                    } else {
                        captionsConfig2.edgeStyle = "uniform";
                    }
                } else {
                    captionsConfig2.edgeStyle = "none";
                }
            }
            if (style.hasWindowColor()) {
                captionsConfig2.windowColor = MediaUtils.toHexColor(style.windowColor);
                captionsConfig2.windowOpacity = CaptionSettings.alphaToPercent(style.windowColor);
            }
            // Font size is the system font scale times 14, truncated: scale 1.3 gives 18 (from
            // 18.2).
            captionsConfig2.fontSize = (int) (captionSettings1.captioningManager.getFontScale() * 14.0F);
        }
        // Every provider, local and cast, receives the new config.
        for (BaseProvider provider : providerSelector.providers.values()) {
            provider.setPlaylistItem(playerConfig);
        }
        // Relative caption, logo, poster, item-image and skin URLs are added to the WebView client
        // whitelist while they still hold their original values, before the rewrite below.
        if (playlistItem.playlist != null) {
            Iterator ai4 = playlistItem.playlist.iterator();
            while (ai4.hasNext()) {
                PlaylistItem playlistItem2 = (PlaylistItem) ai4.next();
                if (playlistItem2.getTracks() != null) {
                    Iterator ai5 = playlistItem2.getTracks().iterator();
                    while (ai5.hasNext()) {
                        CaptionTrack captionTrack = (CaptionTrack) ai5.next();
                        if (MediaUtils.isRelativeUrl(captionTrack.file)) {
                            webViewClient.whitelist.add(captionTrack.file);
                        }
                    }
                }
            }
        }
        String file = playlistItem.logo != null ? playlistItem.logo.file : null;
        if (file != null && !file.isEmpty() && MediaUtils.isRelativeUrl(file)) {
            webViewClient.whitelist.add(file);
        }
        String image = playlistItem.image;
        if (image != null && MediaUtils.isRelativeUrl(image)) {
            webViewClient.whitelist.add(image);
        }
        if (playlistItem.playlist != null) {
            Iterator ai6 = playlistItem.playlist.iterator();
            while (ai6.hasNext()) {
                PlaylistItem playlistItem3 = (PlaylistItem) ai6.next();
                if (playlistItem3.image != null && MediaUtils.isRelativeUrl(playlistItem3.image)) {
                    webViewClient.whitelist.add(playlistItem3.image);
                }
            }
        }
        String url = playlistItem.skin != null ? playlistItem.skin.url : null;
        if (url != null && MediaUtils.isRelativeUrl(url)) {
            webViewClient.whitelist.add(url);
        }
        // Rewrites poster, logo, item-image and caption-track URLs with toInterceptUrl once they
        // have been whitelisted.
        playlistItem.image = MediaUtils.toInterceptUrl(playlistItem.image);
        if (playlistItem.logo != null) {
            playlistItem.logo.file = MediaUtils.toInterceptUrl(playlistItem.logo.file);
            playlistItem.logo.link = MediaUtils.toInterceptUrl(playlistItem.logo.link);
        }
        if (playlistItem.playlist != null) {
            Iterator ai7 = playlistItem.playlist.iterator();
            while (ai7.hasNext()) {
                PlaylistItem playlistItem4 = (PlaylistItem) ai7.next();
                playlistItem4.image = MediaUtils.toInterceptUrl(playlistItem4.image);
                List<CaptionTrack> tracks = playlistItem4.getTracks();
                if (tracks != null) {
                    Iterator ai8 = tracks.iterator();
                    while (ai8.hasNext()) {
                        CaptionTrack captionTrack2 = (CaptionTrack) ai8.next();
                        captionTrack2.file = MediaUtils.toInterceptUrl(captionTrack2.file);
                    }
                }
            }
        }
        // The setup call is followed by two callback registrations in one script.
        String call = Strings.concat(Strings.concat("playerInstance.setup(" + playlistItem.toJsonWithSettings(deviceInfo, errorStrings) + ");", "vpaidAdSkipWorkaround.registerCallback();"), "controlBarVisibilityController.registerControlBarVisibilityCallback();");
        // Without license settings the call is kept as the single pending evaluation, so a later
        // load before settings arrive replaces it; otherwise it runs now with the license
        // features.
        if (executor.settings == null) {
            executor.queue.pending = new PendingEvaluation(call, true, licenses);
        } else {
            executor.evaluateAsync(call, true, false, licenses);
        }
        if (flag) {
            setControlsVisible(false);
        }
    }

    /**
     * Shows the caption button by clearing its inline display back to the stylesheet value, or
     * hides it with 'none'.
     */
    public final void setCaptionsButtonVisible(boolean b) {
        boolean z = b;
        PlayerEvents eventApi = (PlayerEvents) jsDispatcher;
        String format1 = String.format("document.querySelector('.jw-controlbar .jw-icon-cc').style.display = '%s';", z ? "" : "none");
        eventApi.executor.evaluate(format1);
    }

    /**
     * Makes the player's wrapper element transparent.
     */
    public final void setTransparentBackground() {
        JsPlayerApi api = (JsPlayerApi) ((PlayerEvents) jsDispatcher).api;
        String evaluation = String.format("getContainer().querySelector('.jw-wrapper').style['background-color'] = '%s';", "transparent");
        api.evaluate(evaluation);
    }

    /**
     * Chooses one ad path for the config. IMA client ads are used when the top-level source is
     * IMA, or when the first item with ads starts with an IMA VastAd. Otherwise FreeWheel is used
     * for a FreeWheelConfig with source FW, and DAI for an ImaDaiConfig or any item with
     * imaDaiSettings. Detection reads the playlistItem field, while scheduling uses the config
     * argument; loadPlaylistItem assigns one to the other first, so they agree there.
     */
    public final void initAdsForItem(PlayerConfig config, boolean forceLoad) {
        boolean imaVmap = false;
        // Schedulers and the no-ads path work on the list from PlaylistItem.copyList, not on
        // config.playlist itself.
        List<PlaylistItem> playlist = PlaylistItem.copyList(config.playlist);
        AdSource source = AdSource.IMA;
        List<PlaylistItem> items = playlistItem.playlist;
        AdConfig col = playlistItem.advertising;
        AdSource imaSource = null;
        if (col != null) {
            imaSource = col.source;
        }
        if (imaSource == source) {
            imaVmap = true;
        } else if (items != null) {
            Iterator ai = items.iterator();
            while (ai.hasNext()) {
                PlaylistItem playlistItem2 = (PlaylistItem) ai.next();
                if (playlistItem2.ads != null && playlistItem2.ads.size() > 0) {
                    // only the first item that has ads decides
                    VastAd vastAd = (VastAd) playlistItem2.ads.get(0);
                    if (vastAd != null && vastAd.source == source) {
                        imaVmap = true;
                    }
                    break;
                }
            }
        }
        if (imaVmap) {
            // Nothing is built when the n_2.IMA.a(true) check fails, while casting, or when ready
            // is false.
            if (com.longtailvideo.jwplayer.g.n_2.IMA.a(true) && !providerSelector.isCastProvider() && ready) {
                ImaPlayer playerProvider = getPlayerProvider();
                ImaSdkFactory instance = ImaSdkFactory.getInstance();
                AdConfig col2 = playlistItem.advertising;
                ImaSdkSettings imaSdkSettings = null;
                if (col2 != null) {
                    if (col2 instanceof ImaAdSchedule) {
                        imaSdkSettings = ((ImaAdSchedule) col2).imaSettings;
                    } else if (col2 instanceof ImaAdConfig) {
                        imaSdkSettings = ((ImaAdConfig) col2).imaSettings;
                    }
                }
                // Falls back to default SDK settings; auto-play of ad breaks is forced on even for
                // supplied settings, which changes that object.
                ImaSdkSettings sdkSettings = imaSdkSettings == null ? ImaSdkFactory.getInstance().createImaSdkSettings() : imaSdkSettings;
                sdkSettings.setAutoPlayAdBreaks(true);
                PlayerContentProgress videoProgressProvider = new PlayerContentProgress(controlHandle);
                List<View> obstructions = playerView.getJWFriendlyAdObstructions().a;
                List<View> obstructions2 = playerView.getExperimentalAPI().a;
                if (!obstructions2.isEmpty()) {
                    Log.w("Experimental", "Use of ExperimentalAPI is deprecated and will be removed in future versions of the SDK. Please use JWFriendlyAdObstructions API instead");
                } else {
                    obstructions2 = obstructions;
                }
                // The new controller is attached to the local provider so the provider can reach
                // it during playback.
                adsManager = new ImaAdController(context, instance, sdkSettings, videoProgressProvider, playerView, new WebViewWatcher(playerView), playerProvider, controlHandle, playerState, this, playbackEvents, adEvents, playlistEvents, viewableEvents, playerEventListener, obstructions2);
                playerProvider.adsManager = adsManager;
                // A forced load keeps the existing ad breaks; a normal load starts from an empty
                // list.
                if (!forceLoad) {
                    cueHandler.adBreaks.clear();
                }
                ImaAdController contentController = adsManager;
                AdConfig col3 = config.advertising;
                Handler mainThreadHandler1 = mainThreadHandler;
                AdBreakList cueHandler1 = cueHandler;
                // A ScheduledAd config goes to the playlist scheduler as VMAP. Any other config
                // goes to ImaAdScheduler, and a forced load plays ad break 0 at once.
                if (col3 instanceof ScheduledAd) {
                    ImaPlaylistScheduler imaPlaylistScheduler = new ImaPlaylistScheduler(contentController, contentController.playlistEvents);
                    contentController.playbackState = imaPlaylistScheduler;
                    imaPlaylistScheduler.scheduleVmap(col3, playlist);
                } else {
                    ImaAdScheduler scheduler = new ImaAdScheduler(contentController, contentController.videoProgressProvider, contentController.playlistItem, contentController.stateEvents, contentController.playlistEvents, mainThreadHandler1, cueHandler1);
                    contentController.playbackState = scheduler;
                    scheduler.scheduleAds(col3, playlist);
                    if (forceLoad) {
                        scheduler.playAdBreak(0);
                    }
                }
                // The ad request needs the license key from the bridge settings. With no settings
                // yet it records pendingRestore and returns. While castingActive it returns
                // without recording anything. Otherwise it starts AdRequestTask in the background,
                // with this controller as callback.
                WebViewExecutor executor = jsBridge;
                LicenseInfo licenseInfo = executor.settings;
                if (licenseInfo == null || castingActive) {
                    if (licenseInfo == null) {
                        pendingRestore = true;
                    }
                    return;
                }
                AsyncTaskInstrumentation.execute(new AdRequestTask(this, licenseInfo.key), new Void[0]);
            }
        } else if ((playlistItem.advertising instanceof FreeWheelConfig) && playlistItem.advertising.source == AdSource.FW) {
            initFreeWheel(config);
        } else {
            boolean daiConfig = false;
            if (playlistItem.advertising != null && (playlistItem.advertising instanceof ImaDaiConfig)) {
                daiConfig = true;
            } else if (items != null) {
                Iterator ai2 = items.iterator();
                while (ai2.hasNext()) {
                    if (((PlaylistItem) ai2.next()).imaDaiSettings != null) {
                        daiConfig = true;
                        break;
                    }
                }
            }
            if (daiConfig) {
                initImaDai();
            } else {
                // With no ads path, the playlist is replaced by the copied list.
                playlistItem.playlist = playlist;
            }
        }
    }

    /**
     * Sends a synthetic tap to the WebView at a quarter of its width and height: ACTION_DOWN (0),
     * then ACTION_UP (1) stamped 1 ms later. A 1080x608 view is tapped at (270, 152). Both events
     * are recycled after dispatch, since MotionEvent.obtain takes them from a pool.
     */
    public final void simulateTap() {
        int heightTap = webView.getHeight() / 4;
        int widthTap = webView.getWidth() / 4;
        MotionEvent down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 0, (float) widthTap, (float) heightTap, 0);
        MotionEvent up = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 1L, 1, (float) widthTap, (float) heightTap, 0);
        webView.onTouchEvent(down);
        webView.onTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    /**
     * Ad completion events are received and ignored.
     */
    @Override
    public final void onComplete(AdCompleteEvent adCompleteEvent) {
    }

    /**
     * Content play-state resume events are received and ignored.
     */
    @Override
    public final void onResume(ContentPlayStateEvent contentPlayStateEvent) {
    }
}
