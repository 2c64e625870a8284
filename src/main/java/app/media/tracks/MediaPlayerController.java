/*
 * Builds and tears down the playback of one media URL at a time and routes the player's callbacks
 * back into the surrounding JW player view. preparePlayer2 looks up DRM settings in the playlist
 * and picks a media source by content type. It then creates the player, wraps it in a
 * PlaybackController and hands it to the host that callbacks must be. release undoes that work,
 * and a(...) chains the two to rebuild the player at its current position. Size, state and cue
 * callbacks arrive through PlayerEventDispatcher and become handler posts for resizing, visibility
 * and subtitles. HDMI audio monitoring starts in the constructor and is guarded by
 * receiverRegistered.
 */
package app.media.tracks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Surface;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.player.ExoPlayerSettings;
import com.longtailvideo.jwplayer.core.events.AdEvent2;
import com.longtailvideo.jwplayer.core.events.ControlsEvent;

import h.j.b.c.f0;
import h.j.b.c.k1.a0;
import h.j.b.c.u0_2;
import h.j.b.c.w_2;
import ads.player.PlayerHost;
import ads.player.PlayerStateTracker;
import ads.player.PositionListener;
import ads.player.WebPlayerController;
import app.ads.config.CaptionsConfig;
import app.ads.config.PlayerConfig;
import app.ads.events.PlayListener;
import app.ads.events.QualityLevelListener;
import app.ads.listener.AdsListener;
import app.ads.listener.CuesListener;
import app.ads.listener.PlayerStateListener;
import app.ads.model.AdFlagEvent;
import app.ads.model.AdTimeEvent;
import app.events3.AdEventDispatcher;
import app.events3.ControlsEventDispatcher;
import app.media.playlists.MediaTracks;
import app.media.playlists.PlaylistItem;
import exo.compat.factory.PlayerFactory;
import player.support.MediaUtils;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;

/**
 * Controller that maintains the {@link EventSink} and JW bindings
 */
public class MediaPlayerController
        implements h.j.b.c.x0.k.d, PositionListener, PlayListener, QualityLevelListener, CuesListener,
        PlayerStateListener, ControlHandle {

    /**
     * Static, so every controller shares it; the static block limits it to cookies coming from the
     * server that set them.
     */
    public static final CookieManager cookieManager;

    /**
     * Shared across all controllers; release resets it to false on every call.
     */
    public static boolean sessionReady = false;

    static {
        cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    public ExoPlayerSettings playerSettings;

    public final Handler handler;

    public final Context context;
    public PlayerHost webView;
    public final JWPlayerView playerView;
    public final PlayerStateTracker config;

    public SubtitleView subtitleView;

    public EventSink player;
    public ControlsEventDispatcher eventBus;

    /**
     * While true, preparePlayer2 returns the current player instead of building a new one.
     */
    public boolean preparing;

    public PlayerCallbacks callbacks;

    public String mediaUrl;

    /**
     * A copy-on-write set, so each listener appears once and listeners can be added or removed
     * while preparePlayer2 iterates over them.
     */
    public Set<AdsListener> listeners = new CopyOnWriteArraySet<>();

    public final h.j.b.c.x0.k hdmiAudioMonitor;
    /**
     * Records whether setHdmiMonitoring has enabled monitoring, so repeated enable calls or
     * repeated disable calls change nothing.
     */
    public boolean receiverRegistered;
    /**
     * Optional. It is attached to a new player only if it is set before preparePlayer2 runs.
     */
    public h.j.b.c.w0.b analyticsListener;
    /**
     * Holds the flag from the last safe-region event. onPosition divides the subtitle padding by 8
     * while it is false.
     */
    public boolean safeRegionEnabled;
    /**
     * Kept alongside mediaUrl so that a rebuild in a(...) can reuse the same request headers.
     */
    public Map<String, String> headers;

    public MediaPlayerController(Context context, JWPlayerView playerView, Handler handler,
                                 PlayerStateTracker config, ExoPlayerSettings playerSettings,
                                 AdEventDispatcher adListenerFactory,
                                 ControlsEventDispatcher eventBus,
                                 PlayerCallbacks callbacks) {
        this.context = context;
        this.playerView = playerView;
        this.handler = handler;
        this.config = config;
        this.playerSettings = playerSettings;
        this.eventBus = eventBus;
        this.callbacks = callbacks;

        // Monitoring starts at once, and the receiver and observer stay registered until
        // setHdmiMonitoring(false) is called.
        hdmiAudioMonitor = new h.j.b.c.x0.k(context, this);
        setHdmiMonitoring(true);

        // Installed as the JVM-wide default so java.net connections share these cookies. The
        // identity check skips the call when an earlier controller already installed it.
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }

        adListenerFactory.addListener(AdEvent2.AD_PLAY, this);
    }

    /**
     * Builds the player for mediaUrl and returns it. No player may exist yet, so callers must
     * release first or this throws. callbacks must be a PlaybackController.SurfaceHost. A
     * contentType of -1 asks for detection from the URI. startVolume and autoPlay are passed to
     * the player before the initial seek.
     */
    public final EventSink preparePlayer2(String mediaUrl, boolean autoPlay, long startSeekTimeMs, boolean notifyListeners, int contentType, Map<String,String> headers, float startVolume) {
        // Re-entry guard: while preparing is set, the existing player is returned unchanged, even
        // if it is null.
        if (preparing) {
            return player;
        }

        new StringBuilder("preparePlayer() - media url: ").append(mediaUrl).append(" callback - ").append(notifyListeners);
        if (player != null) {
            throw new IllegalStateException("There is still an active player for this MediaPlayerController!");
        }

        this.mediaUrl = mediaUrl;
        this.headers = headers;

        PlaybackController.SurfaceHost surfaceHost = (PlaybackController.SurfaceHost) callbacks;
        Objects.requireNonNull(surfaceHost);
        // A fresh latch is created for each prepare. It is counted down only after the host's
        // player field has been assigned further down.
        surfaceHost.playerReady = new CountDownLatch(1);
        // Surface creation is posted to the host's handler only when no surface view exists and
        // none is already pending.
        if (surfaceHost.surfaceView == null && !surfaceHost.surfacePending) {
            boolean surfaceOption = surfaceHost.playerState.settings.surfaceOption;
            surfaceHost.handler.post(new PlaybackController.SurfaceSetupTask(surfaceHost, surfaceOption));
        }
        // The subtitle view is attached on the handler thread. Until that happens,
        // applyCaptionStyle and onPosition skip their work.
        if (subtitleView == null) {
            handler.post(new SubtitleViewAttacher(this));
        }

        NoOpCallback callback = NoOpCallback.INSTANCE;
        List<PlaylistItem> playlist = config.settings.playlist;

        // DRM configuration of the playlist item whose file or one of whose sources matches the media url
        LicenseRequestHandler licenseHandler;
        // The first matching item wins, and its file is checked before its sources. Matching
        // ignores case, so a file named A.M3U8 matches a URL ending in a.m3u8. With no playlist or
        // no match, licenseHandler ends up null.
        findLicense: {
            if (playlist != null) {
                for (PlaylistItem item : playlist) {
                    String file = item.file;
                    if (file != null && file.equalsIgnoreCase(mediaUrl)) {
                        licenseHandler = new LicenseRequestHandler(item.drmConfig, callback);
                        break findLicense;
                    }
                    List<MediaTracks> sources = item.sources;
                    // A null sources list is treated as an empty one.
                    if (sources == null) {
                        sources = new ArrayList<>();
                    }
                    for (MediaTracks source : sources) {
                        if (mediaUrl.equalsIgnoreCase(source.file)) {
                            licenseHandler = new LicenseRequestHandler(item.drmConfig, callback);
                            break findLicense;
                        }
                    }
                }
            }
            licenseHandler = null;
        }

        // defaults to false when not set
        Boolean allowCrossProtocolRedirectsSetting = config.settings.allowCrossProtocolRedirects;
        boolean allowCrossProtocolRedirects;
        if (allowCrossProtocolRedirectsSetting != null) {
            allowCrossProtocolRedirects = allowCrossProtocolRedirectsSetting;
        } else {
            allowCrossProtocolRedirects = false;
        }
        h.j.b.c.j1.q httpFactory =
                new h.j.b.c.j1.q(null, new SparseArray<Long>(), 2000, h.j.b.c.k1.e.a, false);

        h.j.b.c.h1.d bandwidthMeter = new h.j.b.c.h1.d(new h.j.b.c.h1.b.d());
        // The same listener instance, built on the same bandwidth meter the player uses, is handed
        // to the media source, the DRM session manager and PlayerEventDispatcher.
        SourceEventListener listener = new SourceEventListener(bandwidthMeter);

        h.j.b.c.f1.l source;
        Uri uri = Uri.parse(mediaUrl);
        // Read once here; only the HLS branch uses it.
        boolean useNewDash = playerSettings.isChunkLessPreparationEnabled();

        // content types used below: 0 = SmoothStreaming, 1 = DASH, 2 = HLS, 3 = other
        if (contentType == -1) {
            // The detected code is remapped rather than used directly: 0 becomes 1, 1 becomes 0, 2
            // stays 2, and anything else becomes 3. A caller-supplied type other than -1 skips
            // detection entirely.
            int type = a0.u(uri);
            switch (type) {
                case 0:
                    contentType = 1;
                    break;
                case 1:
                    contentType = 0;
                    break;
                case 2:
                    contentType = 2;
                    break;
                default:
                    contentType = 3;
                    break;
            }
        }

        h.j.b.c.j1.l.a dataSourceFactory;
        if (uri.toString().startsWith("asset:///")) {
            dataSourceFactory = new ContextDataSourceFactory(context);
        } else {
            dataSourceFactory= MediaUtils.buildHttpDataSourceFactory(context, headers, httpFactory, allowCrossProtocolRedirects);
        }

        // Both names refer to this.handler. One is registered with the listener on the media
        // source, the other on the DRM manager.
        Handler handler1 = this.handler, handler2 = this.handler;
        switch (contentType) {
            case 0:
                // For SmoothStreaming and DASH, segments load through dataSourceFactory. The
                // manifest goes through a separate HTTP factory built with null in place of
                // httpFactory, and this holds even for asset URIs.
                h.j.b.c.f1.k0.b.a fac = new h.j.b.c.f1.k0.b.a(dataSourceFactory);
                source = new SsMediaSource.Factory(fac, MediaUtils.buildHttpDataSourceFactory(context, headers, null, allowCrossProtocolRedirects))
                        .createMediaSource(uri);
                break;
            case 1:
                h.j.b.c.f1.i0.h_2.a dashFactory =
                        new h.j.b.c.f1.i0.h_2.a(dataSourceFactory);
                source = new DashMediaSource.Factory(dashFactory, MediaUtils.buildHttpDataSourceFactory(context, headers, null, allowCrossProtocolRedirects))
                        .createMediaSource(uri);
                break;
            case 2:
                HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(dataSourceFactory);
                h.j.b.c.i1.g.g(!hlsFactory.j);
                // HLS is the only branch that receives the chunkless-preparation setting read
                // above.
                hlsFactory.h_3 = useNewDash;
                source = hlsFactory.createMediaSource(uri);
                break;
            case 3:
                h.j.b.c.j1.v loadErrorPolicy = new h.j.b.c.j1.v();
                h.j.b.c.b1.e extractorsFactory = new h.j.b.c.b1.e();
                h.j.b.c.i1.g.g(true);
                source = new h.j.b.c.f1.r(uri, dataSourceFactory,
                        extractorsFactory, loadErrorPolicy, null, 1048576,
                        null, null);
                break;
            // Any other explicit contentType, such as 4, fails here before a player exists. By
            // then mediaUrl, headers and the host's latch have already been set.
            default: {
                throw new IllegalStateException("Unsupported type: " + contentType);
            }
        }

        source.c(handler1, listener);

        f0 loadControl = playerSettings.getLoadControl();
        h.j.b.c.z0.j<h.j.b.c.z0.q> dm = null;
        // licenseHandler is passed in even when no playlist item matched. If creating the manager
        // throws anything, dm stays null and the player is built without DRM.
        try {
            dm = h.j.b.c.z0.j.newWidevineInstance(licenseHandler, null);
            dm.addListener(handler2, listener);
        } catch (Throwable th) {
            // DRM is optional; playback is prepared without it
        }

        u0_2 playerInstance = PlayerFactory
                .newSimpleInstance(context, new w_2(context), bandwidthMeter, loadControl, dm, a0.m());
        playerInstance.N(source, /* resetPosition= */ true, /* resetState= */ true);

        // The wrapper keeps the player, the dispatcher that fans out its callbacks, and the
        // bandwidth meter. This controller is then added to the dispatcher's video and cue lists,
        // so onProgress, onStateChanged, onError, onComplete and onCues land here.
        player = new PlaybackController(playerInstance,
                new PlayerEventDispatcher(playerInstance, listener), bandwidthMeter);

        // The host receives the player before the latch is released; in the reverse order, a
        // thread released by playerReady could read a null player.
        PlaybackController.SurfaceHost readyHost = (PlaybackController.SurfaceHost) callbacks;
        readyHost.player = player;
        readyHost.playerReady.countDown();

        ((PlaybackController) player).setVolume(startVolume);
        ((PlaybackController) player).exoPlayer.s(autoPlay);

        ((PlayerEventDispatcher) ((PlaybackController) player).eventDispatcher).videoListeners.add(MediaPlayerController.this);
        ((PlayerEventDispatcher) ((PlaybackController) player).eventDispatcher).cueListeners.add(this);
        // Applies only to an analytics listener set before this call. Setting one later does not
        // reach a player that already exists.
        h.j.b.c.w0.b analyticsListener = this.analyticsListener;
        if (analyticsListener != null) {
            u0_2 analyticsPlayer = ((PlayerEventDispatcher) ((PlaybackController) player).eventDispatcher).player;
            analyticsPlayer.W();
            analyticsPlayer.m.b.add(analyticsListener);
        }

        // Only a positive start time is used as the seek target; 0 or a negative value takes the
        // else branch. Both branches seek, so a seek is issued even when starting from the
        // beginning.
        if (startSeekTimeMs > 0) {
            u0_2 exoPlayer = ((PlaybackController) player).exoPlayer;
            exoPlayer.b(exoPlayer.d(), startSeekTimeMs);
        } else {
            u0_2 exoPlayer = ((PlaybackController) player).exoPlayer;
            exoPlayer.b(exoPlayer.d(), -9223372036854775807L);
        }

        PlaybackController.SurfaceHost surfaceOwner = (PlaybackController.SurfaceHost) callbacks;
        PlaybackController.SurfaceHost.VideoSurfaceView surfaceView = surfaceOwner.surfaceView;
        // A surface is attached here only when a surface view already exists and its surface is
        // valid.
        if (surfaceView != null) {
            Surface surface = surfaceView.getSurface();
            if (surface.isValid()) {
                PlaybackController target = (PlaybackController) surfaceOwner.player;
                target.surface = surface;
                target.exoPlayer.Q(surface);
            }
        }
        PlaybackController controller = (PlaybackController) player;
        // Gives the player the controller's current surface, which is the one assigned just above
        // when a valid surface was found.
        controller.exoPlayer.Q(controller.surface);
        // Paired with removeListener in release.
        eventBus.addListener(ControlsEvent.CONTROLBAR_VISIBILITY, this);
        // Posts a cue update with null cues, the same update onCues posts when text is off.
        postCues(null);

        // Listeners hear about the new player only when notifyListeners is true; the rebuild in
        // a(...) passes true.
        for (AdsListener listener2 : listeners) {
            if (notifyListeners) {
                listener2.onPlayerCreated(player);
            }
        }

        return player;
    }

    /**
     * Stores the flag for onPosition, then asks the web player's JavaScript for its safe region.
     * webView must be a WebPlayerController. The controller is added to safeRegionListeners again
     * on every event.
     */
    @Override
    public void onSafeRegionChanged(AdFlagEvent adFlagEvent) {
        safeRegionEnabled = adFlagEvent.enabled;
        WebPlayerController webPlayerController = (WebPlayerController) webView;

        webPlayerController.safeRegionListeners.add(this);

        webPlayerController.webView.evaluateJavascript("SafeRegionHandler.onSafeRegion(JSON.stringify(playerInstance.getSafeRegion()));", null);
    }

    public final void postCues(List<h.j.b.c.g1.b> cues) {
        handler.post(new CueUpdater(this, null));
    }

    /**
     * Real cues are posted only while a player exists and its textEnabled flag is set. Otherwise
     * an update with null cues is posted instead.
     */
    @Override
    public final void onCues(List<h.j.b.c.g1.b> cues) {
        if (player != null && ((PlaybackController) player).textEnabled) {
            handler.post(new CueUpdater(this, cues));
            return;
        }
        postCues(null);
    }

    /**
     * Enabling registers the content observer and then the HDMI_AUDIO_PLUG receiver. Disabling
     * unregisters them in the reverse order. receiverRegistered makes a repeated call with the
     * same value a no-op.
     */
    public final void setHdmiMonitoring(boolean enable) {
        Intent intent = null;
        if (enable && !receiverRegistered) {
            h.j.b.c.x0.k monitor = this.hdmiAudioMonitor;
            if (monitor.g) {
                Objects.requireNonNull(monitor.f);
            } else {
                monitor.g = true;
                h.j.b.c.x0.k.b observer = monitor.e;
                if (observer != null) {
                    observer.a.registerContentObserver(observer.b, false, observer);
                }
                if (monitor.d != null) {
                    // registerReceiver returns the last sticky broadcast for this action, or null,
                    // and that intent is used on the next line.
                    IntentFilter filter = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
                    intent = monitor.a.registerReceiver(monitor.d, filter, null, monitor.c);
                }
                monitor.f = h.j.b.c.x0.j.b(monitor.a, intent);
            }
            receiverRegistered = true;
        } else if (!enable && receiverRegistered) {
            h.j.b.c.x0.k monitor = this.hdmiAudioMonitor;
            if (monitor.g) {
                monitor.f = null;
                BroadcastReceiver receiver = monitor.d;
                if (receiver != null) {
                    monitor.a.unregisterReceiver(receiver);
                }
                h.j.b.c.x0.k.b observer = monitor.e;
                if (observer != null) {
                    observer.a.unregisterContentObserver(observer);
                }
                monitor.g = false;
            }
            receiverRegistered = false;
        }
    }

    /**
     * Applies the caption settings in config to the subtitle view, and does nothing until the view
     * is attached. A missing captions block is replaced by defaults and written back into config,
     * so later calls see the same object.
     */
    public final void applyCaptionStyle(PlayerConfig config) {
        if (subtitleView == null) {
            return;
        }

        CaptionsConfig captionConf = config.captions;

        if (captionConf == null) {
            captionConf = new CaptionsConfig.Builder().build();
            config.captions = captionConf;
        }

        Integer fontOpacity = captionConf.fontOpacity;
        // Opacity percentages become 0 to 255 alpha values using integer math. The default of 100
        // gives 255, and 75 gives 19125 / 100 = 191.
        int foreground = (fontOpacity != null ? fontOpacity.intValue() : 100) * 255 / 100;
        String fgHex = captionConf.color;
        int foregroundColor = MediaUtils.parseColor(fgHex == null ? "#ffffff" : fgHex, 0x00ffffff);

        Integer backgroundOpacity = captionConf.backgroundOpacity;
        int background = (backgroundOpacity != null ? backgroundOpacity.intValue() : 75) * 255 / 100;
        String bgHex = captionConf.backgroundColor;
        int backgroundColor = MediaUtils.parseColor(bgHex == null ? "#000000" : bgHex, 0x00000000);

        Integer windowOpacity = captionConf.windowOpacity;
        // The window defaults to opacity 0, so it stays transparent unless windowOpacity is set.
        int windowAlpha = (windowOpacity != null ? windowOpacity.intValue() : 0) * 255 / 100;
        String windowHex = captionConf.windowColor;
        int windowColor = MediaUtils.parseColor(windowHex != null ? windowHex : "#000000", 0x00000000);

        String edgeType = captionConf.edgeStyle != null ? captionConf.edgeStyle : "none";
        int edge;
        // Dropshadow and uniform give a non-zero edge type. None and unknown values render
        // without an edge.
        switch (edgeType) {
            case "dropshadow":
                edge = 2;
                break;
            case "uniform":
                edge = 1;
                break;
            case "none":
            default:
                edge = 0;
                break;
        }

        // Each alpha is shifted into bits 24 to 31 and ORed with its parsed color. For example,
        // background opacity 75 contributes 191 << 24, which is 0xBF000000.
        h.j.b.c.g1.a style = new h.j.b.c.g1.a(foregroundColor | foreground << 24, backgroundColor | background << 24,
                windowColor | windowAlpha << 24, edge, -1, null);
        subtitleView.setStyle(style);

        // fixed caption text size in dp
        SubtitleView view = subtitleView;
        Integer fontSize = captionConf.fontSize;
        float size = fontSize != null ? fontSize.intValue() : 15;
        Context viewContext = view.getContext();
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the default 15 dp becomes 30 px at a density
        // of 2. System resources are the fallback when the view has no context.
        float textSize = TypedValue.applyDimension(1, size,
                (viewContext == null ? Resources.getSystem() : viewContext.getResources()).getDisplayMetrics());
        // The view is updated and invalidated only when its stored values differ from the new
        // ones, so repeating the same settings does not redraw it.
        if (view.d != 2 || view.e != textSize) {
            view.d = 2;
            view.e = textSize;
            view.invalidate();
        }
    }

    /**
     * Only playWhenReady together with state 3 posts a visibility task, with argument 4, to the
     * host's handler. Paused or buffering states post nothing.
     */
    @Override
    public final void onStateChanged(boolean playWhenReady, int newState) {
        // 3 is the ready state
        if (playWhenReady && newState == 3) {
            PlaybackController.SurfaceHost surfaceHost = (PlaybackController.SurfaceHost) callbacks;
            surfaceHost.handler.post(new PlaybackController.VisibilityTask(surfaceHost, 4));
        }
    }

    /**
     * The padding fraction is 1 minus (position + duration) divided by the view height, then
     * divided by 8 unless the safe region is enabled. For position 40, duration 60 and height 400
     * that gives 0.75, or 0.09375 without the safe region.
     */
    @Override
    public final void onPosition(int position, int duration) {
        if (subtitleView != null) {
            float multiplier = 1 - (((float) (position + duration)) / subtitleView.getHeight());

            if (!safeRegionEnabled) {
                multiplier /= 8;
            }

            if (subtitleView != null) {
                subtitleView.setBottomPaddingFraction(multiplier);
            }
        }
    }

    /**
     * Computes the display aspect ratio and posts the resize task for the configured stretching
     * mode. For 1920 by 1080 at pixel ratio 1 the ratio is about 1.78. A height of 0 falls back to
     * 1.0 to avoid dividing by zero, a null mode counts as uniform, and an unknown mode posts
     * nothing.
     */
    @Override
    public final void onProgress(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        PlaybackController.SurfaceHost surfaceHost = (PlaybackController.SurfaceHost) callbacks;
        Objects.requireNonNull(surfaceHost);
        new StringBuilder("onVideoSizeChanged(").append(width).append(", ").append(height).append(", ")
                .append(unappliedRotationDegrees).append(", ").append(pixelWidthHeightRatio).append(")");
        float aspectRatio;
        if (height != 0) {
            aspectRatio = (width * pixelWidthHeightRatio) / height;
        } else {
            aspectRatio = 1.0F;
        }
        String stretching = surfaceHost.playerState.settings.stretching;
        if (stretching == null) {
            stretching = "uniform";
        }
        switch (stretching) {
            case "uniform":
            case "none":
                surfaceHost.handler.post(new PlaybackController.UniformResizeTask(surfaceHost, aspectRatio));
                break;
            case "fill":
                surfaceHost.handler.post(new PlaybackController.FillResizeTask(surfaceHost, aspectRatio));
                break;
            case "exactfit":
                surfaceHost.handler.post(new PlaybackController.ExactFitResizeTask(surfaceHost));
                break;
            default:
                break;
        }
    }

    @Override
    public final void onError(Exception error) {
    }

    /**
     * Rebuilds the player in place and does nothing if no player exists. The play state, position
     * and URL are read first because release clears both player and mediaUrl. The host session is
     * kept, and the new player uses type detection, full volume and the saved headers, and
     * notifies listeners.
     */
    @Override
    public void a(h.j.b.c.x0.j event) {
        if (player == null) {
            return;
        }

        boolean wasPlaying = ((PlaybackController) player).exoPlayer.k();
        long position = ((PlaybackController) player).getPosition();
        String url = mediaUrl;

        release(/* clearSession= */ false);

        preparePlayer2(url, wasPlaying, position, /* notifyListeners= */ true, /* type= */ -1, headers, 1.0f);
    }

    @Override
    public void onAdPlay(AdTimeEvent event) {
    }

    @Override
    public final void onComplete() {
        // no op
    }

    /**
     * Releases the player, detaches it from the host and unregisters the control bar listener.
     * callbacks must be a PlaybackController.PlayerCallbacksHost. Only clearSession true also
     * releases that host. With no player, the static flag and mediaUrl are still reset.
     */
    public final void release(boolean clearSession) {
        sessionReady = false;
        mediaUrl = null;
        if (player != null) {
            PlaybackController impl = (PlaybackController) player;

            impl.surface = null;
            impl.exoPlayer.release();

            player = null;
            ((PlaybackController.SurfaceHost) callbacks).player = null;
        }

        eventBus.removeListener(ControlsEvent.CONTROLBAR_VISIBILITY, this);

        PlaybackController.PlayerCallbacksHost callbacksHost = (PlaybackController.PlayerCallbacksHost) callbacks;
        Objects.requireNonNull(callbacksHost);
        if (clearSession) {
            callbacksHost.release();
        }
    }

    /**
     * Has no members, but the controller casts the instance to both PlaybackController.SurfaceHost
     * and PlaybackController.PlayerCallbacksHost, so the object passed in must be both for those
     * casts to succeed.
     */
    public interface PlayerCallbacks {
    }
}
