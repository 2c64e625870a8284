/*
 * Drives IMA dynamic ad insertion for a stream. It builds the SDK's stream display container and
 * ads loader, receives the stream manager once loaded, and reacts to both SDK events and the
 * player's own events. onAdEvent tracks whether an ad break is running, forwards reporting to an
 * AdPositionResolver and republishes cue points as ad markers on the host. onContentProgress moves
 * playback back to an unplayed cue point and saves the original offset in pendingSeekMs, which
 * onSeekComplete, onPlaybackResumed, onAdError and release clear. onAdError reports the error and,
 * when a playback holder is set, loads streamUrl straight into the player.
 */
package app.ads.ima;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdProgressInfo;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.BaseManager;
import com.google.ads.interactivemedia.v3.api.CuePoint;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.StreamDisplayContainer;
import com.google.ads.interactivemedia.v3.api.StreamManager;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.longtailvideo.jwplayer.core.events.a;
import com.longtailvideo.jwplayer.core.events.i;
import com.longtailvideo.jwplayer.core.events.j;
import com.longtailvideo.jwplayer.core.events.n_2;
import com.longtailvideo.jwplayer.media.ads.dai.ImaDaiSettings;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import player.support.MediaUtils;
import ads.ima.WebViewWatcher;
import ads.player.PlayerEvents;
import app.player.core.controller.PlayerHost;
import ads.player.WebPlayerController;
import app.events3.EventDispatcher;
import app.events3.EventSource;
import app.playback.ads.ImaPlayer;
import app.ads.model.AdDelayEvent;
import app.ads.model.AdOffsetEvent;
import app.ads.model.AdPauseEvent;
import app.ads.model.AdSourceEvent;
import app.ads.events.AdBreakListener;
import app.ads.events.AdListener;
import app.ads.events.ContentEventListener;
import app.ads.events.ContentPlaybackListener;
import app.player.core.model.config.ItemConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

public final class ImaDaiManager implements AdErrorEvent.AdErrorListener, AdEvent.AdEventListener,
        AdsLoader.AdsLoadedListener, AdBreakListener, ContentPlaybackListener, ContentEventListener,
        AdListener{

    public Context context;
    public EventSource<i> firstFrameEvents;
    public EventSource<a> adBreakEvents;
    public EventSource<j> playlistEvents;
    public EventSource<n_2> seekEvents;
    public ViewGroup adContainer;
    public ImaDaiSettings daiSettings;
    public List<View> overlayViews;
    public WebViewWatcher hierarchyListener;
    public ImaSdkFactory sdkFactory;
    public StreamDisplayContainer displayContainer;
    public AdsLoader adsLoader;
    public AdsStreamPlayer videoStreamPlayer;
    public AdPositionResolver eventHandler;
    public PlayerHost playerHost;
    public PlaybackCallbacks adListener;
    public StreamManager streamManager;

    /**
     * Holds the content offset saved by onContentProgress; onSeekComplete only acts when it is
     * above 0.
     */
    public long pendingSeekMs = -1; // -1 = not seeking
    /**
     * Holder whose player's adSeekInProgress flag is cleared when the pending seek completes or an
     * ad error arrives.
     */
    public SeekListener pendingCallback = null;
    /**
     * Fallback stream loaded by onAdError.
     */
    public String streamUrl;
    /**
     * When set, onAdError reloads through its player once, then drops it.
     */
    public ErrorRecoveryListener playbackListener;
    /**
     * When true, onSeekComplete drops the saved offset instead of seeking to it; onPlaybackResumed
     * clears it.
     */
    public boolean errorPending = false;

    /**
     * True between AD_BREAK_STARTED and AD_BREAK_ENDED events; release resets it.
     */
    public boolean inAdBreak = false;

    public interface PlaybackCallbacks {
    }

    public interface ErrorRecoveryListener {}

    public interface SeekListener {}

    public ImaDaiManager(Context context, AdsStreamPlayer videoStreamPlayer, PlaybackCallbacks adListener,
                         PlayerHost playerHost, EventSource<i> firstFrameEvents,
                         EventSource<a> adBreakEvents, EventSource<j> playlistEvents,
                         EventSource<n_2> seekEvents, ViewGroup adContainer, ImaDaiSettings daiSettings,
                         List<View> overlayViews, WebViewWatcher hierarchyListener){
        this.context = context;
        this.playerHost = playerHost;
        this.firstFrameEvents = firstFrameEvents;
        this.adBreakEvents = adBreakEvents;
        this.playlistEvents = playlistEvents;
        this.seekEvents = seekEvents;
        this.adContainer = adContainer;
        this.sdkFactory = ImaSdkFactory.getInstance();
        this.videoStreamPlayer = videoStreamPlayer;
        this.adListener = adListener;
        this.overlayViews = overlayViews;
        // Must follow the assignments above, since createAdsLoader reads context, sdkFactory,
        // videoStreamPlayer, adContainer and overlayViews; daiSettings and the hierarchy watcher
        // are only set afterwards.
        createAdsLoader();
        eventHandler = new AdPositionResolver(this.playerHost);
        this.daiSettings = daiSettings;
        // Registers on the four player event sources; release removes the same registrations
        // through unregisterListeners.
        registerListeners();
        this.hierarchyListener = hierarchyListener;
        this.adContainer.setOnHierarchyChangeListener(hierarchyListener);
    }

    public final void createAdsLoader() {

        ImaSdkSettings settings = ImaSdkFactory.getInstance().createImaSdkSettings();
        settings.setPlayerType("DAISamplePlayer");

        // onAdEvent later reads content progress back through this container's stream player, so
        // it must be set here.
        displayContainer = sdkFactory.createStreamDisplayContainer();
        this.displayContainer.setVideoStreamPlayer(videoStreamPlayer);
        this.displayContainer.setAdContainer(adContainer);

        // A null overlay list simply registers nothing.
        if (overlayViews != null) {
            for (View view : overlayViews) {
                displayContainer.registerVideoControlsOverlay(view);
            }
        }

        adsLoader = sdkFactory.createAdsLoader(context,settings, displayContainer);
    }

    public final void registerListeners() {
        ((EventDispatcher) seekEvents).addListener(n_2.SEEKED, this);
        ((EventDispatcher) adBreakEvents).addListener(a.AD_BREAK_END, this);
        ((EventDispatcher) playlistEvents).addListener(j.PLAYLIST_ITEM, this);
        ((EventDispatcher) firstFrameEvents).addListener(i.FIRST_FRAME, this);
    }

    /**
     * Must mirror registerListeners pair for pair, or this manager stays subscribed after release.
     */
    public final void unregisterListeners() {
        ((EventDispatcher) seekEvents).removeListener(n_2.SEEKED, this);
        ((EventDispatcher) adBreakEvents).removeListener(a.AD_BREAK_END, this);
        ((EventDispatcher) playlistEvents).removeListener(j.PLAYLIST_ITEM, this);
        ((EventDispatcher) firstFrameEvents).removeListener(i.FIRST_FRAME, this);
    }

    /**
     * Tears down in a fixed order: clears break and seek state, shows the web view and forces
     * controls back, tells the loader the content is complete before detaching from it, destroys
     * the stream manager, unsubscribes from player events and removes the watched web view. Each
     * nulled field makes its block do nothing on a second call.
     */
    public final void release() {
        inAdBreak = false;
        clearPendingSeek();
        ((WebPlayerController)playerHost).setWebViewVisible(true);
        ((PlayerEvents)((WebPlayerController)playerHost).jsDispatcher).setControlsForced(true);
        if (adsLoader != null) {
            adsLoader.contentComplete();
            adsLoader.removeAdErrorListener(this);
            adsLoader.removeAdsLoadedListener(this);
            adsLoader = null;
        }

        if (streamManager != null) {
            streamManager.destroy();
            streamManager = null;
        }
        unregisterListeners();
        if (hierarchyListener != null) {
            adContainer.setOnHierarchyChangeListener(null);
            hierarchyListener.removeWebView();
            hierarchyListener = null;
        }
    }

    /* AdErrorEvent.AdErrorListener implementation */

    @Override
    public void onAdError(AdErrorEvent event) {
        eventHandler.sendAdError(event);

        String.format("Error: %s\n", event.getError().getMessage());
        if (adListener != null) {
            EmptyAdCallback callback = (EmptyAdCallback) adListener;
        }
        if (adListener != null) {
            EmptyAdCallback callback = (EmptyAdCallback) adListener;
        }
        // The holder's player reloads its current item with the file replaced by streamUrl,
        // keeping autostart, settings and load options; if the item cannot be turned into JSON,
        // the config passed is an empty string.
        if (playbackListener != null) {
            // Load the stream URL directly into the player after the ad error
            String url = streamUrl;
            ImaPlayer imaPlayer = ((ImaPlayer.AdsPlayerHolder) playbackListener).player;
            String configJson;
            try {
                ItemConfig itemConfig = ItemConfig.fromItem(imaPlayer.playlistItem);
                itemConfig.file = url;
                configJson = JSONObjectInstrumentation.toString(itemConfig.toJson());
            } catch (JSONException e) {
                e.printStackTrace();
                configJson = "";
            }
            boolean autostart = imaPlayer.autostart;
            String settingsJson = MediaUtils.serialize(imaPlayer.settings);
            // Divides startPositionMs by 1000, e.g. 90000 gives 90.0.
            imaPlayer.load(imaPlayer.playerId, url, MediaUtils.getMediaType(Uri.parse(url)), configJson, settingsJson,
                    autostart, imaPlayer.startPositionMs / 1000.0F, imaPlayer.getLoadOptions(), imaPlayer.loadExtras);
            // A pending play is run once and its flag cleared.
            if (imaPlayer.playPending) {
                imaPlayer.playPending = false;
                imaPlayer.play();
            }
            // Cleared so the fallback reload runs at most once per holder.
            playbackListener = null;
        }
        // An ad error ends any ad seek: the player's flag is cleared and so is the saved offset.
        if (pendingCallback != null) {
            ((ImaPlayer.SeekCallbackHolder) pendingCallback).player.adSeekInProgress = false;
        }
        clearPendingSeek();
    }

    /* AdEvent.AdEventListener implementation */

    @Override
    public void onAdEvent(com.google.ads.interactivemedia.v3.api.AdEvent adEvent) {
        // Read before reporting so the resolver's progress is current; AdPositionResolver compares
        // pod offsets against its duration to classify pre, mid and post rolls.
        VideoProgressUpdate progress = displayContainer.getVideoStreamPlayer().getContentProgress();

        switch (adEvent.getType()) {
            case AD_BREAK_STARTED:
                inAdBreak = true;
                break;
            case AD_BREAK_ENDED:
                inAdBreak = false;
                break;
        }

        // reporting
        AdPositionResolver resolver = eventHandler;
        BaseManager manager = streamManager;
        AdEvent.AdEventType type = adEvent.getType();
        Ad ad = adEvent.getAd();
        resolver.progress = progress;
        switch (type) {
            case AD_PROGRESS:
                // Ad time is only sent while enabled; PAUSED clears and RESUMED sets that flag
                // below.
                if (resolver.enabled) {
                    AdProgressInfo adProgressInfo = manager.getAdProgressInfo();
                    resolver.sendAdTime(adProgressInfo.getCurrentTime(), adProgressInfo.getDuration());
                }
                break;
            case COMPLETED:
                resolver.sendAdComplete(ad);
                break;
            case CLICKED:
                resolver.sendAdClick(ad);
                break;
            case SKIPPED:
                resolver.sendAdSkipped(ad);
                break;
            case STARTED:
                // A start counts as both an impression and a play.
                resolver.sendAdImpression(ad);
                resolver.sendAdPlay(ad);
                break;
            case PAUSED:
                resolver.enabled = false;
                resolver.sendAdPause(ad);
                break;
            case RESUMED:
                resolver.enabled = true;
                resolver.sendAdPlay(ad);
                break;
            case AD_BREAK_STARTED:
                resolver.sendAdBreakStart(ad);
                break;
            case AD_BREAK_ENDED:
                resolver.sendAdBreakEnd(ad);
                break;
            default:
                break;
        }

        // Markers are cleared first, then rebuilt from the stream manager's cue points, skipping
        // any at start time 0. Example: cues at 0, 300 and 600 give markers [300.0, 600.0]; a null
        // cue list leaves the markers empty.
        if(adEvent.getType() == AdEvent.AdEventType.CUEPOINTS_CHANGED){
            if(playerHost != null) {
                ((WebPlayerController) playerHost).setAdCues(Collections.<Float>emptyList());
                List<CuePoint> cuePoints = streamManager.getCuePoints();
                if(cuePoints != null) {
                    ArrayList<Float> positions = new ArrayList<>();
                    for (int i = 0; i < cuePoints.size(); i++) {
                        CuePoint cuePoint = cuePoints.get(i);
                        if(!(cuePoint.getStartTime() == 0)){
                            positions.add(Double.valueOf(cuePoint.getStartTime()).floatValue());
                        }
                    }
                    ((WebPlayerController) playerHost).setAdCues(positions);
                }
            }
        }
    }

    /* AdsLoadedListener implementation */

    @Override
    public void onAdsManagerLoaded(AdsManagerLoadedEvent event) {

        // Listeners are attached before init so events raised during init reach this manager.
        streamManager = event.getStreamManager();
        streamManager.addAdErrorListener(this);
        streamManager.addAdEventListener(this);
        streamManager.init();
    }

    @Override
    public void onSeekComplete(AdSourceEvent e) {
        // Acts only on a positive saved offset, so both -1 and 0 are ignored. Example: with 450
        // saved and no error, the ad seek flag is cleared, the offset is reset to -1, then the
        // host seeks to 450.
        long offset = pendingSeekMs;
        if(offset > 0) {
            if(pendingCallback != null) {
                ImaPlayer imaPlayer = ((ImaPlayer.SeekCallbackHolder)pendingCallback).player;
                imaPlayer.adSeekInProgress = false;
            }
            if(errorPending){
                clearPendingSeek();
            } else {
                // Cleared before seeking so onContentProgress is no longer blocked when the seek
                // lands.
                clearPendingSeek();
                ((WebPlayerController)playerHost).seekTo(offset);
            }
        }
    }

    @Override
    public void onPlaybackResumed(AdPauseEvent event) {
        // Resuming clears any error state and saved offset and forces the control bar on;
        // onBufferIdle turns the force off.
        errorPending = false;
        ((PlayerEvents)((WebPlayerController)playerHost).jsDispatcher).setControlbarForced(true);
        clearPendingSeek();
    }

    @Override
    public void onContentProgress(AdOffsetEvent adOffsetEvent) {
        long offset = (long) adOffsetEvent.offset;
        // Skip while a seek to an unplayed cue point is pending
        if(pendingSeekMs == adOffsetEvent.offset || pendingSeekMs != -1){
            return;
        }
        // Example: at offset 450 with the previous cue starting at 300 and unplayed, the host
        // seeks to 300 and 450 is saved; a played cue, no cue or no stream manager leaves playback
        // alone.
        if(streamManager != null){
            CuePoint prevCuePoint = streamManager.getPreviousCuePointForStreamTime(offset);
            if(prevCuePoint != null && !prevCuePoint.isPlayed()) {
                long seekTarget = Double.valueOf(prevCuePoint.getStartTime()).longValue();
                ((WebPlayerController)playerHost).seekTo(seekTarget);
                pendingSeekMs = Double.valueOf(adOffsetEvent.offset).longValue();
            }
        }
    }

    @Override
    public void onBufferIdle(AdDelayEvent adDelayEvent) {
        ((PlayerEvents)((WebPlayerController)playerHost).jsDispatcher).setControlbarForced(false);

    }

    /**
     * Resets both seek fields; -1 is the no-seek value every check above relies on.
     */
    public final void clearPendingSeek()
    {
        pendingSeekMs = -1;
        pendingCallback = null;
    }
}
