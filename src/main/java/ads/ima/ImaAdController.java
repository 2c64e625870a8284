/*
 * Runs one IMA ad request at a time on top of the player's content. requestAds tears down the
 * previous loader, manager and ad player, builds a new request with custom parameters merged into
 * the tag URL, and asks a new loader for ads. beginAdBreak and onAdsManagerLoaded meet through
 * startRequested and managerLoaded, so the manager is initialised by whichever call comes second.
 * The event listener acts only while adActive is set: it saves the content position at
 * CONTENT_PAUSE_REQUESTED, and playContent later reloads the content there or resumes a media
 * player already on the same URL. playbackState is dereferenced without null checks, so it must be
 * set before ad events or errors arrive.
 */
package ads.ima;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.longtailvideo.jwplayer.core.PlayerState;
import com.longtailvideo.jwplayer.core.events.a;
import com.longtailvideo.jwplayer.core.events.i;
import com.longtailvideo.jwplayer.core.events.j;
import com.longtailvideo.jwplayer.core.events.p;
import com.longtailvideo.jwplayer.media.ads.AdPosition;

import player.support.MediaUtils;
import ads.analytics.PlayerEventListener;
import app.media.tracks.ControlHandle;
import app.media.tracks.EventSink;
import app.media.tracks.MediaPlayerController;
import app.media.tracks.PlaybackController;
import app.ads.model.AdDelayEvent;
import app.ads.model.AdPauseEvent;
import app.ads.events.ContentEventListener;
import app.ads.events.ContentPlaybackListener;
import ads.player.EventPayloadSender;
import ads.player.PlayerEvents;
import ads.player.PlayerHost;
import ads.player.PlayerListener;
import ads.player.PlayerStateTracker;
import ads.player.WebPlayerController;
import app.events3.EventDispatcher;
import app.events3.EventSource;
import app.playback.ads.BaseProvider;

import java.util.List;
import java.util.Map;

/**
 * Coordena a sessão de anúncios IMA entre o SDK, o player e a UI de vídeo.
 */
public class ImaAdController implements AdsLoader.AdsLoadedListener, ContentPlaybackListener, ContentEventListener {
    /**
     * Log tag used for ad error messages.
     */
    public static final String TAG = "h";

    // IDs + estado atual
    public String currentItemId;
    /**
     * Decided at CONTENT_PAUSE_REQUESTED; playContent reloads or resumes content only when this is
     * true and currentItemId is not null.
     */
    public boolean shouldPlay = true;
    /**
     * Saved content position; playContent divides it by 1000 before loading, so 90500 becomes
     * 90.5.
     */
    public long playbackPosition;
    /**
     * Extra item parameters saved with the position and passed as JSON when the content is
     * reloaded.
     */
    public Map<String, String> adParams;
    public AdPosition adPosition;
    public String contentId;
    /**
     * When false, nothing is saved at CONTENT_PAUSE_REQUESTED and shouldPlay is forced to true.
     */
    public boolean useItemData = true;

    // Integrações IMA
    public final ImaSdkFactory sdkFactory;
    public final ImaSdkSettings sdkSettings;
    public AdsRequest adsRequest;
    public AdsLoader adsLoader;
    public AdsManager adsManager;

    public ImaVideoAdPlayer sessionController;
    public final ViewGroup adContainer;
    public AdEventDispatcher eventDispatcher;

    // Dependências e listeners
    public final ControlHandle adSessionHost;
    public final BaseProvider playlistItem;
    public final PlayerContentProgress videoProgressProvider;
    public final Context context;
    public final WebViewWatcher hierarchyListener;
    public final EventSource<i> firstFrameEvents;
    public final EventSource<a> stateEvents;
    public final EventSource<j> playlistEvents;
    public final EventSource<p> itemEvents;
    public final PlayerHost playerContext;
    public final PlayerListener adSettings;
    public final TtffCallback ttffListener;

    // Estado de orquestração
    public boolean adActive;
    /**
     * Set when the manager arrives before beginAdBreak, so beginAdBreak calls init itself.
     */
    public boolean managerLoaded;
    /**
     * Set when beginAdBreak runs before the manager arrives, so onAdsManagerLoaded calls init.
     */
    public boolean startRequested;
    /**
     * Scheduling state consulted on every content decision and notified of errors and of all ads
     * completing.
     */
    public PlaybackState playbackState;
    /**
     * Each view is registered as a video controls overlay on every new display container.
     */
    public List<View> overlayViews;

    // Trata os eventos do IMA enquanto o intervalo de anúncios está ativo
    public final AdEvent.AdEventListener adEventListener = new AdEvent.AdEventListener() {
        @Override
        public final void onAdEvent(AdEvent event) {
            AdEvent.AdEventType type = event.getType();
            if (adActive) {
                new StringBuilder("Event: ").append(type);
                // The dispatcher reports every event first; the switch below only drives playback.
                eventDispatcher.handleAdEvent(event, adPosition, contentId);
                switch (event.getType()) {
                    case LOADED:
                        // The loaded ad starts at once, since the break was already requested.
                        adsManager.start();
                        break;
                    case RESUMED:
                        sessionController.onAdResumed();
                        break;
                    case CONTENT_PAUSE_REQUESTED:
                        // Guarda a posição do conteúdo para retomar após os anúncios
                        if (useItemData) {
                            currentItemId = playlistItem.sourceUrl;
                            playbackPosition = playlistItem.getPosition();
                            adParams = playlistItem.extraParams;
                            long duration = playlistItem.getDuration();
                            // Unknown (negative) duration always resumes; with duration 60000 and
                            // position 59500, 59500 < 59000 fails, so content resumes only if live
                            // or if playbackState asks for it.
                            shouldPlay = duration < 0L || playbackPosition < duration - 1000L || playlistItem.live
                                    || playbackState.shouldResumeContent();
                        } else {
                            shouldPlay = true;
                        }
                        ((MediaPlayerController) adSessionHost).setAdPlaying(true);
                        if (((PlayerStateTracker) adSettings).enabled) {
                            ((PlayerEvents) ((WebPlayerController) playerContext).jsDispatcher).setControlsForced(false);
                        }
                        break;
                    case CONTENT_RESUME_REQUESTED: {
                        // While the scheduler says an ad must play now, content is neither resumed
                        // nor are its controls restored.
                        boolean locked = isPlaybackLocked();
                        if (playbackState.shouldResumeContent() && !locked) {
                            playContent();
                        }
                        if (!locked) {
                            restoreContent();
                        }
                        break;
                    }
                    case ALL_ADS_COMPLETED: {
                        // Nulled after destroy so the next requestAds skips its own teardown of
                        // this manager.
                        AdsManager manager = adsManager;
                        if (manager != null) {
                            manager.destroy();
                            adsManager = null;
                        }
                        playbackState.onAllAdsCompleted();
                        // When content has ended and no breaks remain, the provider is marked
                        // COMPLETE instead of replaying content.
                        if (!playbackState.hasPendingAdBreaks() && playbackState.isContentComplete()) {
                            ((WebPlayerController) playerContext).updateProviderState(playlistItem.getProviderId(),
                                    com.longtailvideo.jwplayer.core.h_2.COMPLETE);
                            break;
                        }
                        playContent();
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            new StringBuilder("Ignoring IMA Event: ").append(type);
        }
    };

    // Em caso de erro, retoma o conteúdo quando possível
    public final AdErrorEvent.AdErrorListener adErrorListener = new AdErrorEvent.AdErrorListener() {
        @Override
        public final void onAdError(AdErrorEvent event) {
            // The dispatcher is told first so the failed ad counts toward its pod before playback
            // state reacts.
            eventDispatcher.sendAdError(event);
            playbackState.onAdError();
            Log.e(TAG, "Ad Error: " + event.getError().getMessage());
            restoreContent();
            MediaPlayerController mediaPlayerController = (MediaPlayerController) adSessionHost;
            EventSink eventSink = mediaPlayerController.player;
            WebPlayerController jwPlayerController = (WebPlayerController) playerContext;
            PlayerState state = jwPlayerController.playbackStatus.state;
            // COMPLETE stops here; BUFFERING or PLAYING saves the position and may replay; any
            // other state tries to resume the existing media player.
            if (state != PlayerState.COMPLETE) {
                if (state != PlayerState.BUFFERING && state != PlayerState.PLAYING) {
                    if (eventSink != null && TextUtils.equals(mediaPlayerController.mediaUrl, playlistItem.sourceUrl)) {
                        PlaybackController playbackController = (PlaybackController) eventSink;
                        // A position above 0 means content already ran, so it is simply resumed;
                        // at 0 the controller stays in the ad-active state instead.
                        if (playbackController.getPosition() > 0L) {
                            playbackController.player.setPlaying(true);
                            return;
                        }
                        adActive = true;
                    }
                } else {
                    String sourceUrl = playlistItem.sourceUrl;
                    if (sourceUrl != null) {
                        currentItemId = sourceUrl;
                        playbackPosition = playlistItem.getPosition();
                        adParams = playlistItem.extraParams;
                        if (playbackState.shouldResumeContent()) {
                            playContent();
                            return;
                        }
                    } else {
                        // With no content URL there is nothing to resume, so playback is reset.
                        jwPlayerController.resetPlayback();
                    }
                }
            }
        }
    };

    public ImaAdController(Context context, ImaSdkFactory imaSdkFactory, ImaSdkSettings imaSdkSettings, PlayerContentProgress PlayerContentProgress,
            ViewGroup viewGroup, WebViewWatcher webViewWatcher, BaseProvider baseProvider, ControlHandle controlHandle,
            PlayerListener PlayerListener, PlayerHost PlayerContext, EventSource<i> eventSource,
            EventSource<a> eventSource2, EventSource<j> eventSource3, EventSource<p> eventSource4,
            TtffCallback ttffListener, List<View> overlayViews) {
        this.context = context;
        this.sdkSettings = imaSdkSettings;
        this.sdkFactory = imaSdkFactory;
        this.adContainer = viewGroup;
        this.videoProgressProvider = PlayerContentProgress;
        this.hierarchyListener = webViewWatcher;
        this.playlistItem = baseProvider;
        this.adSessionHost = controlHandle;
        this.adSettings = PlayerListener;
        this.playerContext = PlayerContext;
        this.firstFrameEvents = eventSource;
        this.stateEvents = eventSource2;
        this.playlistEvents = eventSource3;
        this.itemEvents = eventSource4;
        // Registro para os eventos de item da playlist e de primeiro frame
        ((EventDispatcher) eventSource3).addListener(j.PLAYLIST_ITEM, this);
        ((EventDispatcher) eventSource).addListener(i.FIRST_FRAME, this);
        this.ttffListener = ttffListener;
        this.overlayViews = overlayViews;
        // The watcher observes views added to the ad container and is reset on each requestAds.
        viewGroup.setOnHierarchyChangeListener(webViewWatcher);
    }

    // Início do fluxo de anúncios
    public final void beginAdBreak() {
        // Repeated calls while a break is active do nothing.
        if (!adActive) {
            adActive = true;
            playlistItem.pause();
            // Coloca o player JS no estado BUFFERING
            WebPlayerController jwPlayerController = (WebPlayerController) playerContext;
            // The flag keeps the BUFFERING script from being injected more than once; the %s is
            // filled with the provider id.
            if (!jwPlayerController.stateChangePending) {
                String playerId = jwPlayerController.getProviderId2();
                String script = "var oldState = playerInstance.getState();"
                        + "jwTriggerEvent('stateChange', '%s', 'states.BUFFERING');";
                ((PlayerEvents) jwPlayerController.jsDispatcher).scriptRunner.evaluate(String.format(script, playerId));
                jwPlayerController.stateChangePending = true;
            }
            // init runs now only if the manager already arrived; otherwise onAdsManagerLoaded runs
            // it.
            if (managerLoaded) {
                adsManager.init();
            } else {
                startRequested = true;
            }
        }
    }

    // Pedido de ADs em tempo real (requestAds)
    public final void requestAds(String str, AdPosition adPosition, String str2, Map<String, String> map) {
        // All session flags are reset so the new request starts inactive until beginAdBreak.
        hierarchyListener.reset();
        adActive = false;
        startRequested = false;
        managerLoaded = false;
        // Zera a posição do conteúdo
        if (!isPlaybackLocked()) {
            playbackPosition = 0;
        }
        // Se houver AdsLoader, avisa o fim do conteúdo
        AdsLoader adsLoader = this.adsLoader;
        if (adsLoader != null) {
            adsLoader.contentComplete();
        }
        // The previous ads manager is detached and destroyed so its late events cannot reach
        // this controller.
        if (this.adsManager != null) {
            this.adsManager.removeAdErrorListener(this.adErrorListener);
            this.adsManager.removeAdEventListener(this.adEventListener);
            this.adsManager.destroy();
            this.adsManager = null;
        }
        // Se houver player de anúncios, destruir
        if (sessionController != null) {
            sessionController.reset();
            sessionController = null;
        }
        // Criar novo SessionController
        sessionController = new ImaVideoAdPlayer(adSessionHost, playerContext);
        eventDispatcher = new AdEventDispatcher(str, playerContext, stateEvents, itemEvents,
                sessionController, adPosition);
        this.adPosition = adPosition;
        this.contentId = str2;
        AdDisplayContainer createAdDisplayContainer = ImaSdkFactory.createAdDisplayContainer(adContainer, sessionController);
        if (this.overlayViews != null) {
            for (View view : overlayViews) {
                createAdDisplayContainer.registerVideoControlsOverlay(view);
            }
        }
        this.adsRequest = this.sdkFactory.createAdsRequest();
        this.adsRequest.setAdTagUrl(str);
        // Passar progresso
        videoProgressProvider.adState = sessionController;
        adsRequest.setContentProgressProvider(videoProgressProvider);
        // Acrescenta os parâmetros personalizados (cust_params) à URL da tag
        if (adsRequest != null && map != null && !map.isEmpty()) {
            String adTagUrl = adsRequest.getAdTagUrl();
            if (!adTagUrl.contains("cust_params=")) {
                StringBuilder sb = new StringBuilder("&");
                sb.append("cust_params=");
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    sb.append(entry.getKey()).append("%3D").append(entry.getValue());
                    sb.append("%26");
                }
                sb.delete(sb.length() - 3, sb.length());
                adsRequest.setAdTagUrl(adTagUrl.concat(sb.toString()));
            } else {
                int length = adTagUrl.indexOf("cust_params=") + 12;
                StringBuilder sb2 = new StringBuilder(adTagUrl);
                for (Map.Entry<String, String> entry2 : map.entrySet()) {
                    sb2.insert(length, entry2.getKey().concat("%3D").concat(entry2.getValue())
                            .concat("%26"));
                }
                adsRequest.setAdTagUrl(sb2.toString());
            }
        }
        // The old loader loses its listeners so its late callbacks cannot reach this controller.
        if (this.adsLoader != null) {
            this.adsLoader.removeAdErrorListener(this.adErrorListener);
            this.adsLoader.removeAdsLoadedListener(this);
            this.adsLoader = null;
        }
        this.adsLoader = this.sdkFactory.createAdsLoader(this.context, this.sdkSettings, createAdDisplayContainer);
        this.adsLoader.addAdErrorListener(this.adErrorListener);
        this.adsLoader.addAdsLoadedListener(this);
        // IMA is told whether the ad will start muted, following the current item.
        this.adsRequest.setAdWillPlayMuted(((WebPlayerController) playerContext).playlistItem.isMuted());
        this.adsLoader.requestAds(this.adsRequest);
    }

    public final boolean hasActiveSession() {
        // True only once the ad player exists and reports itself loaded.
        return this.sessionController != null && this.sessionController.loaded;
    }

    // Finalização e retorno para conteúdo base (playContent)
    public final void playContent() {
        // For a preroll the page is sent a playAttempt with the id of the active provider type.
        if (this.playbackState.isPreroll()) {
            // Obter providerId
            WebPlayerController jwPlayerController = (WebPlayerController) this.playerContext;
            String providerId = jwPlayerController.providerSelector
                    .getProviderFor(jwPlayerController.providerSelector.activeType).getProviderId();
            // Disparar evento play attempt
            ((PlayerEvents) jwPlayerController.jsEvents.sender).sendEvent(EventPayloadSender.quote("playAttempt"),
                    EventPayloadSender.quote(providerId));
        }
        // Mostrar WebView
        ((WebPlayerController) playerContext).setWebViewVisible(true);
        ((WebPlayerController) playerContext).clearStateChangeHandler();
        this.currentItemId = playlistItem.sourceUrl;
        // Both a content URL and the saved resume decision are needed to touch content.
        boolean shouldPlay = this.currentItemId != null && this.shouldPlay;
        if (shouldPlay) {
            MediaPlayerController mediaPlayerController = (MediaPlayerController) adSessionHost;
            EventSink eventSink = mediaPlayerController.player;
            // Reaproveita o player de mídia se ele já estiver com a mesma URL
            if (eventSink != null
                    && TextUtils.equals(mediaPlayerController.mediaUrl, this.currentItemId)) {
                ((PlaybackController) eventSink).player.setPlaying(true);
                // Marca a exclusão de TTFF se a medição ainda não começou
                if (this.ttffListener != null) {
                    PlayerEventListener playerEventListener = (PlayerEventListener) this.ttffListener;
                    // The TTFF exclusion tag is added only if measurement has not yet started.
                    if (!playerEventListener.isStarted) {
                        playerEventListener.analytics.addTag("ima-ttff-exclusion");
                    }
                }
                return;
            }
            // The saved position is scaled by 1000 for load.
            float positionMs = this.playbackPosition / 1000.0F;
            // Carrega o conteúdo na posição guardada
            this.playlistItem.load(
                this.playlistItem.getProviderId(),
                this.currentItemId,
                MediaUtils.streamTypeName(this.playlistItem.sourceType),
                this.playlistItem.imageUrl,
                MediaUtils.mapToJson(this.adParams),
                this.playlistItem.live && !this.playbackState.isPreroll(),
                positionMs,
                this.playlistItem.autoStart,
                1.0F);
            this.playlistItem.play();
            // Marca a exclusão de TTFF se a medição ainda não começou
            if (this.ttffListener != null) {
                PlayerEventListener playerEventListener2 = (PlayerEventListener) this.ttffListener;
                if (!playerEventListener2.isStarted) {
                    playerEventListener2.analytics.addTag("ima-ttff-exclusion");
                }
            }
        }
    }

    // Desliga os controles forçados da barra no player JS
    @Override
    public void onContentPaused(AdDelayEvent adDelayEvent) {
        ((PlayerEvents) ((WebPlayerController) this.playerContext).jsDispatcher).setControlbarForced
            (false);
    }

    // Pós ad play - reexibe os controles do player JS, se habilitados
    public final void restoreContent() {
        // Controls are forced back on only when the settings tracker is enabled.
        if (((PlayerStateTracker) adSettings).enabled) {
            ((PlayerEvents) ((WebPlayerController) playerContext).jsDispatcher).setControlsForced
                (true);
        }
    }

    @Override
    public void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
        this.adsManager = adsManagerLoadedEvent.getAdsManager();
        this.adsManager.addAdErrorListener(this.adErrorListener);
        this.adsManager.addAdEventListener(this.adEventListener);
        // The manager's cue points are handed to the scheduling state before any init.
        this.playbackState.setCuePoints(this.adsManager.getAdCuePoints());
        // If beginAdBreak already ran, init is called now; otherwise it waits for beginAdBreak.
        if (this.startRequested) {
            this.adsManager.init();
        } else {
            this.managerLoaded = true;
        }
    }

    public final boolean isPlaybackLocked() {
        // Any playbackState that is not an ImaAdScheduler never locks playback.
        return (this.playbackState instanceof ImaAdScheduler)
                && ((ImaAdScheduler) this.playbackState).shouldPlayAdNow();
    }

    // Liga os controles forçados da barra no player JS
    @Override
    public void onContentResumed(AdPauseEvent adPauseEvent) {
        ((PlayerEvents) ((WebPlayerController) this.playerContext).jsDispatcher).setControlbarForced
            (true);
    }
}
