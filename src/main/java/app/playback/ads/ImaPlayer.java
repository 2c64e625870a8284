/*
 * Connects a native media player to a web-based player interface and also runs the IMA, IMA DAI
 * and FreeWheel ad flows around content playback. load resets per-item state and may send a DAI
 * stream request. It then either rebuilds the native source through releaseSource and
 * requestPlayback, or reports itemLoaded at once for live items. attachSource registers this
 * object, a MetadataTracker and the timed-metadata handler on the source's dispatcher and creates
 * the TrackManager; releaseSource removes most of those registrations and clears live and DVR
 * state. Timeline, state and error callbacks then update isLive and isDvr, send quoted events to
 * the web layer, build the quality, audio and subtitle lists on the first ready state, and pass
 * completion to whichever ad controller is active.
 */
package app.playback.ads;

import android.media.MediaCodec;
import android.os.Handler;

import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.StreamRequest;
import com.longtailvideo.jwplayer.core.PlayerState;
import com.longtailvideo.jwplayer.events.VisualQualityEvent;
import com.longtailvideo.jwplayer.freewheel.FwController;
import com.longtailvideo.jwplayer.media.ads.dai.ImaDaiSettings;

import h.j.b.c.c0;
import h.j.b.c.f1.f0;
import h.j.b.c.j0;
import h.j.b.c.l0_2;
import h.j.b.c.u0_2;
import h.j.b.c.v0_2;
import h.j.b.c.x;
import player.support.MediaUtils;
import analytics2.Analytics2;
import app.analytics.PlaybackMetrics;
import analytics2.TimedEvent;
import app.cast3.CastSessionController;
import app.config.PlaybackConfig;
import app.fullscreen.FullscreenController;
import app.fullscreen.FullscreenHandler;
import ads.ima.AdPlaybackState;
import ads.ima.ImaAdController;
import ads.ima.ImaAdScheduler;
import app.ads.ima.ImaDaiManager;
import app.ads.listener.AdsListener;
import app.ads.listener.PlayerStateListener;
import app.listener.ProgressListener;
import app.listener.SourceListener;
import app.listener.TimeListener;
import app.media.audio.AudioTrackInfo;
import app.media.playlists.PlaylistItemParser;
import ads.rendition.Rendition;
import app.metadata.cache.ListenerHolder;
import app.metadata.cache.TimedMetadataHandler;
import app.ads.model.AdCoordinatesEvent;
import ads.player.AdProgressPoller;
import ads.player.EventApi;
import ads.player.EventPayloadSender;
import ads.player.PlayerEvents;
import ads.player.PlayerListener;
import ads.player.PlayerStateTracker;
import ads.player.WebPlayerController;
import app.player.webbridge.PlayerBridge.PlaylistBridge;
import app.player.webbridge.PlayerBridge.PluginEventBridge;
import ads.webbridge.PlayerEventHandler;
import app.media.tracks.ControlHandle;
import app.tracks.EventSink;
import app.media.tracks.MediaPlayerController;
import app.media.tracks.PlaybackController;
import app.media.tracks.PlayerEventDispatcher;
import app.media.tracks.TrackManager;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Native playback provider that also drives IMA, IMA DAI and FreeWheel ads.
 */
public final class ImaPlayer extends BaseProvider implements SourceListener, PlayerStateListener,
        AdsListener, ProgressListener, TimeListener {

    /**
     * Always used as a MediaPlayerController: it prepares and releases the native player, keeps
     * the listener list this object joins, and applies caption styles.
     */
    public final ControlHandle adsRequester;
    /**
     * Start offset in ms for the next prepare; -1 means none. load sets it from a start time in
     * seconds, e.g. 12.5 becomes 12500.
     */
    public long startPositionMs = -1L;
    /**
     * Created by attachSource, so it is null until a source is attached; setSubtitlesTrack and
     * onSubtitleTracksChanged check for that.
     */
    public TrackManager qualityController;
    /**
     * Null before attachSource and after releaseSource; the position, duration, buffer and volume
     * methods fall back to 0 or do nothing while it is null.
     */
    public EventSink mediaSource;
    /**
     * Passed to preparePlayer2 on each prepare; load and onPlaybackRateChanged overwrite it.
     */
    public float playbackRate = 1f;

    /**
     * To save the subtitles track before the stream is loaded.
     */
    public int pendingSubtitlesTrack = -1;

    /**
     * Position reported while a live or DVR stream plays.
     */
    public long savedPosition = -1;

    /**
     * Runs the playlist refresh task that attachSource posts, so that the refresh happens after
     * attachSource returns.
     */
    public final Handler handler;
    /**
     * May be null; when present it gets each new TrackManager, and DAI recovery passes it to
     * initRecoveryPlaylist.
     */
    public final PlaylistBridge adsCallback;
    /**
     * Gates BUFFERING notifications in onStateChanged; the ready state with playWhenReady sets it
     * back to true.
     */
    public boolean bufferingAllowed = true;
    /**
     * Handed to each new MetadataTracker in attachSource.
     */
    public ListenerHolder adsTracker;

    /**
     * Read as a PlayerStateTracker to learn the web player's current state before a PAUSED
     * notification is sent.
     */
    public final PlayerListener stateHolder;
    /**
     * Client-side IMA controller; when it is set, its playback state decides whether play may
     * start content and whether completion is reported.
     */
    public ImaAdController adsManager;

    /**
     * Its pendingAutoplay flag is used up by the next play call.
     */
    public final CastSessionController castSession;

    /**
     * Supplies the handler that setFullscreen uses; the handler may be null.
     */
    public final FullscreenController fullscreenController;

    /**
     * Live DVR
     */
    public boolean isDvr;
    /**
     * Set from the manifest type in onTimelineChanged; together with isDvr it selects how position
     * and duration are reported.
     */
    public boolean isLive;

    /**
     * The duration in ms.
     */
    public long duration;

    /**
     * Makes sure the itemLoaded event fires only once per load; load clears it.
     */
    public boolean itemLoaded;
    /**
     * Read and written under the instance lock through isAdsBlocking, load and play.
     */
    public boolean adsBlocking;

    /**
     * Metrics
     */
    public final Metrics metrics;

    /**
     * True from a sent DAI stream request until the next load that reaches the common reset path;
     * while true, play only records a pending play.
     */
    public boolean adsLoading = false;
    /**
     * Records a play request made while a DAI stream was loading; stop clears it.
     */
    public boolean pendingPlay = false;

    // IMA DAI
    public ImaDaiManager adsPlugin = null;
    /**
     * Set by a seek while a DAI stream is active; after that every later non-live-edge seek is
     * ignored until load clears it.
     */
    public boolean adSeekInProgress = false;

    /**
     * Freewheel
     */
    public FwController freewheel;
    /**
     * Created anew in each attachSource; it receives the source's metadata and state callbacks.
     */
    public MetadataTracker sessionObserver;
    /**
     * Reset and bound to the playback controller on attach, and also registered as a timeline
     * listener.
     */
    public TimedMetadataHandler dataSource;
    /**
     * Forwarded to each MetadataTracker.
     */
    public PluginEventBridge adsConfig;

    /**
     * When false, the DVR live-edge seek value is treated as an ordinary offset instead of a jump
     * to the live edge.
     */
    public boolean liveEdgeSeekEnabled = true;

    /**
     * Stopped, polled once or asked to dispatch the time in onStateChanged, based on the player
     * state.
     */
    public final AdProgressPoller adsPlayback;

    /**
     * Only stores its arguments; a null liveEdgeSeekEnabled counts as enabled.
     */
    public ImaPlayer(Handler handler, ControlHandle adsRequester, PlayerListener engineStateHolder,
              PlaylistBridge adsCallback, PlaybackConfig playlistItem, FullscreenController fullscreenController,
              Metrics metrics, CastSessionController castSession, TimedMetadataHandler dataSource,
              PluginEventBridge adsConfig, ListenerHolder adsTracker,
              Boolean liveEdgeSeekEnabled, AdProgressPoller pollingTimer) {
        super(playlistItem);
        this.stateHolder = engineStateHolder;
        this.handler = handler;
        this.adsRequester = adsRequester;
        this.adsCallback = adsCallback;
        this.fullscreenController = fullscreenController;
        this.metrics = metrics;
        this.castSession = castSession;
        this.dataSource = dataSource;
        this.adsConfig = adsConfig;
        this.adsTracker = adsTracker;
        this.liveEdgeSeekEnabled = (liveEdgeSeekEnabled == null) || liveEdgeSeekEnabled;
        this.adsPlayback = pollingTimer;
    }

    /**
     * Works only when timeline.p() returns false. It reads window 0, stores window.a() in duration
     * and sends the seekable range to the web layer in seconds, then derives isLive and isDvr.
     */
    @Override
    public void onTimelineChanged(v0_2 timeline, Object manifest) {
        if (!timeline.p()) {
            int index = 0;

            v0_2.c window = new v0_2.c();

            timeline.m(index, window);

            // The range end is duration divided by 1000 as a float, e.g. 300000 is sent as
            // "300.0".
            duration = window.a();
            EventApi api = ((WebPlayerController) session).jsEvents.api;
            ((PlayerEvents) api).sendEventWithArgs(EventPayloadSender.quote("seekableRangeChanged"),
                    EventPayloadSender.quote(providerId), "0.0",
                    String.valueOf((double) (duration / 1000.0F)));

            // Live detection depends on the manifest type: one type uses the negation of b.l,
            // another uses d, and any other manifest counts as not live.
            if (manifest instanceof h.j.b.c.f1.j0.j) {
                isLive = !((h.j.b.c.f1.j0.j) manifest).b.l;
            } else if (manifest instanceof h.j.b.c.f1.i0.k.b) {
                isLive = ((h.j.b.c.f1.i0.k.b) manifest).d;
            } else {
                isLive = false;
            }

            // A live stream counts as DVR only when its window is longer than 120000 ms. For
            // example, a live window of 90000 stays non-DVR, so getDurationMs reports -1000.
            isDvr = isLive && duration > 120000;
        }
    }

    /**
     * Attaching order matters: the metadata handler is reset before it is bound to the new
     * controller, listeners are registered before the track manager is created, and mute is
     * applied last because mute does nothing while mediaSource is null.
     */
    @Override
    public void attachSource(EventSink source) {
        this.mediaSource = source;

        if (mediaSource instanceof PlaybackController) {
            dataSource.reset();
            dataSource.playbackController = (PlaybackController) mediaSource;
        }
        // A fresh tracker per source, so metadata state from an earlier source is not carried
        // over.
        sessionObserver = new MetadataTracker(mediaSource, session, adsConfig, adsTracker, providerId);
        PlayerEventDispatcher dispatcher =
                (PlayerEventDispatcher) ((PlaybackController) mediaSource).listeners;
        // This object receives state, timeline, cue and view callbacks; releaseSource removes
        // these registrations again.
        dispatcher.stateListeners.add(this);
        dispatcher.timelineListeners.add(this);
        dispatcher.timelineListeners.add(dataSource);
        dispatcher.cueListeners.add(this);
        dispatcher.metadataListener = sessionObserver;
        dispatcher.stateListeners.add(sessionObserver);

        dispatcher.viewCallbacks.add(this);

        // The same TrackManager is shared with adsCallback, so both select tracks on the current
        // source.
        qualityController = new TrackManager(mediaSource, session, providerId);
        if (adsCallback != null) {
            adsCallback.qualityController = qualityController;
        }
        // Apply a subtitles track chosen before the source was attached
        if (pendingSubtitlesTrack != -1) {
            qualityController.selectTrack(2, pendingSubtitlesTrack);
        }
        mute(playlistItem.isMute());

        // Posted rather than run inline, so the refresh runs later on the handler's thread.
        handler.post(new RefreshPlaylistItemTask(this));

        ((WebPlayerController) session).startTimers();
    }

    /**
     * Under the instance lock, the rate is copied from the parameters' a field and sent to the web
     * layer; null parameters fall back to setPlaybackRate(1).
     */
    @Override
    public void onPlaybackRateChanged(l0_2 playbackParameters) {
        synchronized (this) {
            if (playbackParameters != null) {
                this.playbackRate = playbackParameters.a;
                if (session != null) {
                    ((WebPlayerController) session).notifyPlaybackRateChanged(providerId, playbackRate);
                }
            } else {
                setPlaybackRate(1);
            }
        }
    }

    /**
     * Scans the type-0 track list for the first entry whose p, o_2 and f fields match
     * controller.player.o at an index other than the current one. It records that index as
     * videoTrack, sends an AUTO visual-quality event when a rendition is found, and stops
     * scanning.
     */
    @Override
    public void onProgress(int totalFrames, int droppedFrames, int memoryClass, float bufferedDuration) {
        if (mediaSource instanceof PlaybackController) {
            PlaybackController controller = (PlaybackController) mediaSource;

            List<c0> trackGroups = controller.getSelectedTracks(0);
            int currentIndex = controller.getSelectedTrack(0);
            c0 format = controller.player.o;
            int nextIndex;
            boolean doSwitch;
            for (int i = 0; i < trackGroups.size(); i++) {
                c0 trackGroup = trackGroups.get(i);
                // We switch and emit a new bitrate if it's a new track and not the initial one
                nextIndex = currentIndex != i ? i : currentIndex;
                doSwitch = currentIndex != nextIndex;
                if (trackGroup.p == format.p
                        && trackGroup.o_2 == format.o_2
                        && trackGroup.f == format.f
                        && doSwitch) {
                    controller.videoTrack = nextIndex;
                    Rendition quality = qualityController.findQualityFor(format);
                    // Send visualQuality event
                    if (quality != null) {
                        qualityController.sendVisualQualityEvent(true, quality, VisualQualityEvent.Reason.AUTO.name());
                    }
                    return;
                }
            }
        }
    }

    /**
     * Splits errors into two paths: a restart of the native player, or a web error event plus an
     * analytics report. The restart is chosen only when the exception is an x whose b is 0 and
     * whose c cause chain contains an h.j.b.c.f1.m.
     */
    @Override
    public void onError(Exception exception) {
        // A source error caused by this exception type restarts playback
        Throwable messageSource = exception;
        // Kept for the analytics step, which treats an x and any other exception differently.
        boolean isPlaybackException = exception instanceof x;
        boolean isIma = false;
        if (isPlaybackException) {
            x error = (x) exception;
            int type = error.b;
            if (type == 0) {
                h.j.b.c.i1.g.g(type == 0);
                Throwable sourceError = error.c;
                Objects.requireNonNull(sourceError);
                // Walks the whole cause chain and stops at the first match.
                for (Throwable cause = (IOException) sourceError; cause != null; cause = cause.getCause()) {
                    if (cause instanceof h.j.b.c.f1.m) {
                        isIma = true;
                        break;
                    }
                }
            }
        }
        if (isIma) {
            // Restart the native player
            ((PlaybackController) mediaSource).player.Q(((PlaybackController) mediaSource).surface);

            // Release comes before the new prepare, so the old source's listeners are removed
            // before requestPlayback registers this object again.
            releaseSource(true);
            requestPlayback(true);

        } else  {
            WebPlayerController controller = (WebPlayerController) session;
            EventPayloadSender payloadSender = controller.jsEvents;
            String providerId = this.providerId;

            // Unwraps only while the current throwable is an x that has a cause, so the first
            // non-x cause, or the last x, picks the web error code.
            Throwable cause = exception;
            while (cause.getCause() != null && cause instanceof x) {
                cause = cause.getCause();
            }
            // Checked in order and the first match wins; anything unmatched becomes
            // technicalError. An h.j.b.c.c1.b.a with a null d becomes cantPlayVideo instead of
            // technicalError.
            com.longtailvideo.jwplayer.h.a errorCode;
            if (cause instanceof f0) {
                errorCode = com.longtailvideo.jwplayer.h.a.cantPlayVideo;
            } else if (cause instanceof h.j.b.c.c1.b.a) {
                errorCode = com.longtailvideo.jwplayer.h.a.technicalError;
                if (((h.j.b.c.c1.b.a) cause).d == null) {
                    errorCode = com.longtailvideo.jwplayer.h.a.cantPlayVideo;
                }
            } else if (cause instanceof IllegalArgumentException) {
                errorCode = com.longtailvideo.jwplayer.h.a.cantLoadPlayer;
            } else if (cause instanceof h.j.b.c.j1.x.e) {
                errorCode = com.longtailvideo.jwplayer.h.a.cantPlayVideo;
            } else if (cause instanceof h.j.b.c.j1.x.c) {
                errorCode = com.longtailvideo.jwplayer.h.a.badConnection;
            } else if (cause instanceof h.j.b.c.f1.j0.s.j.d) {
                errorCode = com.longtailvideo.jwplayer.h.a.liveStreamDown;
            } else if (cause instanceof MediaCodec.CryptoException) {
                errorCode = com.longtailvideo.jwplayer.h.a.protectedContent;
            } else {
                errorCode = com.longtailvideo.jwplayer.h.a.technicalError;
            }
            // Store the exception and send its id with the error event
            PlayerEventHandler.ErrorTracker errorTracker = controller.eventHandler.errorTracker;
            int sourceId;
            if (exception == null) {
                sourceId = -1;
            } else {
                errorTracker.errors.put(errorTracker.nextId, exception);
                sourceId = errorTracker.nextId;
                errorTracker.nextId = sourceId + 1;
            }
            ((PlayerEvents) payloadSender.api).sendEventWithArgs(EventPayloadSender.quote("error"),
                    EventPayloadSender.quote(providerId), EventPayloadSender.quote(errorCode.name()),
                    EventPayloadSender.quote(String.valueOf(sourceId)));

            // The IMA ad player is released so ads do not keep playing after a content error.
            if (controller.imaAdPlayer != null) {
                controller.imaAdPlayer.release();
            }

            // Set metric error value
            Analytics2 analytics = ((PlaybackMetrics) metrics).metrics;
            String errorType = "spe";
            int errorCode2 = -1;
            // For analytics, only one level is unwrapped: the direct cause of an x, or the
            // exception itself otherwise.
            if (isPlaybackException) {
                cause = exception.getCause();
            } else {
                cause = exception;
            }
            // Uses the first non-null message found along the cause chain, starting at the
            // exception.
            String errorMessage = exception.getMessage();
            while (errorMessage == null && messageSource.getCause() != null) {
                messageSource = messageSource.getCause();
                errorMessage = messageSource.getMessage();
            }

            // Analytics codes are checked in order and the first match wins, so a throwable
            // matching several of these types gets the earliest code; an unmatched one keeps -1.
            if (cause instanceof h.j.b.c.j1.x.e) {
                errorCode2 = 100;
            } else if (cause instanceof j0) {
                errorCode2 = 105;
            } else if (cause instanceof IOException) {
                errorCode2 = 106;
            } else if (cause instanceof h.j.b.c.c1.b.a) {
                errorCode2 = 107;
            } else if (cause instanceof IllegalArgumentException) {
                errorCode2 = 108;
            }
            analytics.sendError(errorType, errorCode2, errorMessage);
        }
    }

    /**
     * Reacts to player states 1 to 4. It updates ad polling first, then handles state 3 (seek
     * report, PAUSED or PLAYING, itemLoaded, track setup), state 2 (BUFFERING) and state 4
     * (completion routing).
     */
    @Override
    public void onStateChanged(boolean playWhenReady, int playbackState) {
        // Polling stops whenever playback is not requested.
        boolean finalPlayWhenReady = !playWhenReady;

        // The state for polling comes from the player itself, not from the parameter; without a
        // source it counts as 1, so the polling branch below never touches a null source.
        int pState = mediaSource == null ?
                1 :
                ((PlaybackController) mediaSource).player.getPlaybackState();

        if (finalPlayWhenReady) {
            adsPlayback.stopPolling();
        }
        // For any state other than 1 and 4, the poller polls once when player.k() is true and the
        // state is 3; otherwise it only dispatches the current time.
        if (pState != 1 && pState != 4) {
            if (((PlaybackController) mediaSource).player.k() && pState == 3) {
                adsPlayback.pollOnce();
            } else {
                adsPlayback.dispatchTime();
            }
        }

        if (playbackState == 3) {
            reportSeeked();

            PlayerState state = ((PlayerStateTracker) stateHolder).playerState;

            // PAUSED is sent only when the web player shows PAUSED or BUFFERING and playback was
            // not requested.
            if (state == PlayerState.PAUSED || state == PlayerState.BUFFERING) {
                if (!playWhenReady) {
                    ((WebPlayerController) session).notifyStateChange(providerId,
                            com.longtailvideo.jwplayer.core.h_2.PAUSED);
                }
            }

            // First ready state of this item: the web layer gets itemLoaded, and FreeWheel, if
            // present, learns the content has loaded.
            if (!itemLoaded) {
                itemLoaded = true;
                EventApi api = ((WebPlayerController) session).jsEvents.api;
                ((PlayerEvents) api).sendEvent(EventPayloadSender.quote("itemLoaded"),
                        EventPayloadSender.quote(providerId));

                if (freewheel != null) {
                    freewheel.onContentLoaded();
                }
            }

            if (playWhenReady) {
                PlaybackMetrics playbackMetrics = (PlaybackMetrics) metrics;
                // Startup time "ss" is raw-ttff minus the end of the ad exclusion (its start plus
                // elapsed). For example, raw 3000 with an exclusion starting at 500 and lasting
                // 1200 gives 3000 - 1700 = 1300; isStarted keeps this to once per reset.
                if (!playbackMetrics.isStarted) {
                    // Time to first frame, minus the time excluded for ads
                    playbackMetrics.metrics.stopEvent("raw-ttff");
                    TimedEvent rawTtff = playbackMetrics.metrics.events.get("raw-ttff");
                    TimedEvent exclusion = playbackMetrics.metrics.events.get("ima-ttff-exclusion");
                    long exclusionEnd = exclusion != null ? exclusion.elapsed + exclusion.start : 0L;
                    TimedEvent startupEvent = new TimedEvent("ss");
                    startupEvent.setElapsed((rawTtff != null ? rawTtff.elapsed : 0L) - exclusionEnd);
                    playbackMetrics.metrics.addEvent(startupEvent);
                    playbackMetrics.isStarted = true;
                }

                TrackManager tracks = qualityController;
                // The listener is rebound to the current source on every ready-and-playing state,
                // even when the tracks are already initialized.
                EventSink trackSource = tracks.listener = mediaSource;
                if (!tracks.tracksInitialized) {
                    PlaybackController controller = (PlaybackController) trackSource;
                    List<c0> videoFormats = controller.getSelectedTracks(0);
                    List<c0> audioFormats = controller.getSelectedTracks(1);
                    List<c0> textFormats = controller.getSelectedTracks(2);
                    // Track lists are built only when video or audio tracks exist; otherwise
                    // tracksInitialized stays false and a later ready state tries again.
                    if (videoFormats.size() > 0 || audioFormats.size() > 0) {
                        if (videoFormats.size() > 0) {
                            // An "Auto" level is added only when there is more than one video
                            // format. For example, 3 formats give 4 levels; after sorting and
                            // reversing, the positions are renumbered 0 to 3 in the final order.
                            if (videoFormats.size() > 1) {
                                Rendition auto = new Rendition(-1, -1, -1, "Auto", -1, -1);
                                auto.playlistPosition = 0;
                                tracks.qualityLevels.add(auto);
                            }
                            for (int i = 0; i < videoFormats.size(); i++) {
                                c0 format = videoFormats.get(i);
                                Rendition level = new Rendition(format.o_2, format.p, format.f, null, -1, -1);
                                level.trackIndex = i;
                                tracks.qualityLevels.add(level);
                            }
                            Collections.sort(tracks.qualityLevels);
                            Collections.reverse(tracks.qualityLevels);
                            for (int i = 0; i < tracks.qualityLevels.size(); i++) {
                                tracks.qualityLevels.get(i).playlistPosition = i;
                            }
                            tracks.selectedIndices[0] = ((PlaybackController) tracks.listener).getSelectedTrack(0);
                            JSONArray levels = TrackManager.toJsonArray(tracks.qualityLevels);
                            ((WebPlayerController) tracks.playerHost).jsEvents.sendPayload("qualityLevels",
                                    tracks.sessionId, levels, 0);
                            // The initial visual-quality event is sent only when the controller
                            // reports a selected video index.
                            if (tracks.selectedIndices[0] >= 0) {
                                tracks.sendVisualQualityEvent(true,
                                        tracks.findQualityFor(videoFormats.get(tracks.selectedIndices[0])),
                                        "initial choice");
                            }
                        } else {
                            JSONArray levels = TrackManager.toJsonArray(tracks.qualityLevels);
                            ((WebPlayerController) tracks.playerHost).jsEvents.sendPayload("qualityLevels",
                                    tracks.sessionId, levels, 0);
                            tracks.sendVisualQualityEvent(true, new Rendition(0, 0, 0, "0", -1, -1),
                                    "initial choice");
                        }
                        tracks.selectedIndices[1] = ((PlaybackController) tracks.listener).getSelectedTrack(1);
                        for (int i = 0; i < audioFormats.size(); i++) {
                            c0 format = audioFormats.get(i);
                            AudioTrackInfo audioTrack = new AudioTrackInfo();
                            // Marks as default the audio track whose index matches the selected
                            // audio index; the codec drops the "audio/" prefix, e.g.
                            // "audio/mp4a-latm" becomes "mp4a-latm".
                            audioTrack.isDefault = i == tracks.selectedIndices[1];
                            audioTrack.language = format.B;
                            audioTrack.codec = format.j.replace("audio/", "");
                            // Name fallback order: c, then the language name derived from B, then
                            // b, then a fixed label.
                            if (format.c != null) {
                                audioTrack.name = format.c;
                            } else if (format.B != null) {
                                audioTrack.name = TrackManager.languageName(format.B);
                            } else if (format.b != null) {
                                audioTrack.name = format.b;
                            } else {
                                audioTrack.name = "Unknown Audiotrack";
                            }
                            audioTrack.autoSelect = true;
                            tracks.audioTracks.add(audioTrack);
                        }
                        JSONArray audio = TrackManager.toJsonArray(tracks.audioTracks);
                        ((WebPlayerController) tracks.playerHost).jsEvents.sendPayload("audioTracks",
                                tracks.sessionId, audio, tracks.selectedIndices[1]);
                        ((PlaybackController) tracks.listener).textRendererEnabled = false;
                        tracks.buildCaptionList();
                        int textIndex = ((PlaybackController) tracks.listener).getSelectedTrack(2);
                        // With no selected text index, the previous text selection fields stay as
                        // they are.
                        if (textIndex != -1) {
                            c0 format = textFormats.get(textIndex);
                            if (tracks.captionFormatFilter.isSupported(format)) {
                                tracks.selectedIndices[2] = textIndex;
                                tracks.lastSelectedIndex = textIndex;
                                ((PlaybackController) tracks.listener).textRendererEnabled = true;
                            } else {
                                tracks.lastSelectedIndex = -1;
                                tracks.selectedIndices[2] = -1;
                            }
                        }
                        tracks.addSubtitleTracks(tracks.captionTracks, textFormats, tracks.lastSelectedIndex);
                        // When no subtitle tracks result, the disabled-subtitle index is selected
                        // on the controller instead of sending a list.
                        if (tracks.subtitleTracks.size() > 0) {
                            JSONArray subtitles = TrackManager.toJsonArray(tracks.subtitleTracks);
                            ((WebPlayerController) tracks.playerHost).jsEvents.sendPayload("subtitlesTracks",
                                    tracks.sessionId, subtitles, tracks.subtitleIndex);
                        } else {
                            tracks.selectedIndices[2] = tracks.disabledSubtitleIndex;
                            ((PlaybackController) tracks.listener).selectTrack(2, tracks.selectedIndices[2]);
                        }
                        tracks.tracksInitialized = true;
                    }
                }

                ((WebPlayerController) session).notifyStateChange(providerId,
                        com.longtailvideo.jwplayer.core.h_2.PLAYING);
                ((WebPlayerController) session).setTransparentBackground();

                // The preview display is hidden only when audio is selected and no video is
                // selected.
                List<c0> contentVideo = ((PlaybackController) qualityController.listener).getSelectedTracks(0);
                List<c0> contentAudio = ((PlaybackController) qualityController.listener).getSelectedTracks(1);
                boolean noVideo = contentVideo.size() == 0 && contentAudio.size() > 0;
                ((PlayerEvents) ((WebPlayerController) session).jsDispatcher).setPreviewDisplay(!noVideo);
            }
            // Re-enables buffering notifications when playback was requested; otherwise leaves the
            // flag unchanged.
            bufferingAllowed = playWhenReady ? true : bufferingAllowed;

        } else if (playbackState == 2 && bufferingAllowed && !isAdsBlocking()) {

            ((PlayerEvents) ((WebPlayerController) session).jsDispatcher).executor.runScript(
                    "var buffer = document.querySelector('.jw-svg-icon-buffer');"
                    + " if(buffer){buffer.classList.remove('force-controls-off');}", true, true);

            ((WebPlayerController) session).notifyStateChange(providerId,
                    com.longtailvideo.jwplayer.core.h_2.BUFFERING);

        } else if (playbackState == 4) {
            reportSeeked();

            if (adsManager == null && freewheel == null) {
                ((WebPlayerController) session).notifyStateChange(providerId,
                        com.longtailvideo.jwplayer.core.h_2.COMPLETE);

            } else if (freewheel != null) {
                freewheel.onBeforeComplete();

            } else {
                if (adsManager.adsLoader != null) {
                    adsManager.adsLoader.contentComplete();
                }

                AdPlaybackState adState = adsManager.playbackState;
                // With the scheduler, content completion is reported first; if that started an ad,
                // COMPLETE waits.
                if (adState instanceof ImaAdScheduler) {
                    adState.onContentComplete();

                    if (adsManager.playbackState.isAdPlaying()) {
                        return;
                    }
                } else if (adState == null || adState.hasPostroll() && !adsManager.playbackState.isAdPlaying()) {
                    return;
                }
                ((WebPlayerController) adsManager.playerContext).notifyStateChange(
                        adsManager.playlistItem.getProviderId(), com.longtailvideo.jwplayer.core.h_2.COMPLETE);
            }
        }
    }

    /**
     * Under the instance lock, live and DVR streams report savedPosition, which seek sets and
     * reset leaves at -1; other streams report the controller's position, and 0 is returned
     * without a source.
     */
    @Override
    public long getPositionMs() {
        synchronized (this) {
            long position;
            if (mediaSource != null) {
                position = isDvr || isLive ?
                        this.savedPosition :
                        ((PlaybackController) mediaSource).getPosition();
            } else {
                position = 0;
            }
            return position;
        }
    }

    /**
     * Caption styling is reapplied from each new item.
     */
    @Override
    public void setPlaylistItem(PlaybackConfig playlistItem) {
        this.playlistItem = playlistItem;
        ((MediaPlayerController) adsRequester).applyCaptionStyle(playlistItem);
    }

    /**
     * Returns 0 without a source; otherwise returns player.c() as is.
     */
    @Override
    public int getBufferPercentage() {
        return mediaSource != null ? ((PlaybackController) mediaSource).player.c() : 0;
    }

    /**
     * Duration is encoded by stream kind: 0 without a source, -1000 for live without DVR, the
     * negated duration for DVR (e.g. 600000 becomes -600000) and the plain duration otherwise.
     */
    @Override
    public long getDurationMs() {
        synchronized (this) {
            long duration;
            if (mediaSource == null) {
                duration = 0;
            } else if (!isDvr && isLive) {
                duration = -1000;
            } else if (isDvr) {
                duration = ((PlaybackController) mediaSource).getDuration() * -1;
            } else {
                duration = ((PlaybackController) mediaSource).getDuration();
            }
            return duration;
        }
    }

    /**
     * Unlike getPositionMs, this always returns the controller's position, even for live streams.
     */
    @Override
    public long getCurrentPositionMs() {
        synchronized (this) {
            return mediaSource == null ? 0 : ((PlaybackController) mediaSource).getPosition();
        }
    }

    /**
     * True only when audio is selected and neither video nor text is selected.
     */
    @Override
    public boolean isAudioFile() {
        List<c0> audioRenderer =  ((PlaybackController) mediaSource).getSelectedTracks(1);
        List<c0> videoRenderer =  ((PlaybackController) mediaSource).getSelectedTracks(0);
        List<c0> subtitleRenderer =  ((PlaybackController) mediaSource).getSelectedTracks(2);

        return !audioRenderer.isEmpty()
                && videoRenderer.isEmpty()
                && subtitleRenderer.isEmpty();
    }

    /**
     * Uses the same live and DVR encoding as getPositionMs and getDurationMs, converted to
     * seconds. For example, a DVR duration of 600000 becomes -600.0 and live without DVR becomes
     * -1.0.
     */
    @Override
    public AdCoordinatesEvent getPlaybackState() {
        if (mediaSource == null) {
            return null;
        }
        // Position and duration in seconds
        double position = isDvr || isLive ?
                savedPosition :
                ((PlaybackController) mediaSource).getPosition();
        // Live streams without DVR report -1000; DVR streams report a negative duration
        double duration = isLive && !isDvr ?
                -1000 :
                isDvr ?
                        ((PlaybackController) mediaSource).getDuration() * -1 :
                        ((PlaybackController) mediaSource).getDuration();

        return new AdCoordinatesEvent(position / 1000, duration / 1000);
    }

    /**
     * This object joins the player's listeners before preparing, so callbacks from the new source
     * reach it; URL, type and params come from the base provider.
     */
    public void requestPlayback(boolean playWhenReady) {
        String url = this.sourceUrl;
        int sourceType = this.sourceType;
        long startPositionMs = this.startPositionMs;

        ((MediaPlayerController) adsRequester).listeners.add(this);
        ((MediaPlayerController) adsRequester).preparePlayer2(url, playWhenReady, startPositionMs, true,
                sourceType, params, playbackRate);
    }

    /**
     * Disposes of the current source.
     *
     * @param cancel  forwarded to the player release.
     */
    public void releaseSource(boolean cancel) {
        // Stop and reset back to defaults
        isDvr = false;
        isLive = false;
        duration = 0;
        savedPosition = -1;

        // Release and clear references
        ((MediaPlayerController) adsRequester).release(cancel);
        ((MediaPlayerController) adsRequester).listeners.remove(this);

        // Listener removal only happens when a source is attached, and mediaSource is cleared
        // last.
        if (mediaSource != null) {
            PlayerEventDispatcher dispatcher =
                    (PlayerEventDispatcher) ((PlaybackController) mediaSource).listeners;
            dispatcher.viewCallbacks.remove(this);
            dispatcher.stateListeners.remove(this);
            dispatcher.cueListeners.remove(this);
            dispatcher.stateListeners.remove(sessionObserver);
            dispatcher.timelineListeners.remove(this);
            dispatcher.metadataListener = null;
            mediaSource = null;
        }

        // Cleared so a stale subtitle choice is not reapplied by the next attachSource.
        pendingSubtitlesTrack = -1;
    }

    /**
     * Loads a playlist item. The base load runs first, then per-item state is reset, a DAI stream
     * may be requested (which returns early), and finally the native source is rebuilt or, for
     * live items, itemLoaded is sent.
     */
    @Override
    public void load(String type, String provider, String url, String extendedSettings, String mediaId,
                     boolean autostart, float startTime, boolean ads, float speed) {
        super.load(type, provider, url, extendedSettings, mediaId, autostart, startTime, ads, speed);

        playbackRate = speed;
        // A start time of -1 keeps -1; otherwise seconds become ms, e.g. 12.5 gives 12500.
        startPositionMs = (int) (startTime != -1 ? (startTime * 1000) : -1);
        adSeekInProgress = false;

        // The DAI path runs only with a plugin and no stream request already in flight.
        if (adsPlugin != null && !adsLoading) {
            adsPlugin.createAdsLoader();
            adsPlugin.registerListeners();
            // Extended parameters
            ImaDaiSettings daiSettings = adsPlugin.daiSettings;
            // Item-level DAI settings from the extended JSON replace the plugin defaults; a JSON
            // parse failure keeps the defaults.
            try {
                ImaDaiSettings playlistItemSettings = PlaylistItemParser.fromJsonString(extendedSettings)
                        .imaDaiSettings;
                if (playlistItemSettings != null) {
                    daiSettings = playlistItemSettings;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (daiSettings != null) {
                // Ends the previous item on the existing loader before the new stream request.
                if (adsPlugin.adsLoader != null) {
                    adsPlugin.adsLoader.contentComplete();
                }
                // Both recovery paths clear the pending seek and rebuild the recovery playlist;
                // full playlist recovery also lets a new stream be requested.
                ImaDaiManager.ErrorRecoveryListener recoveryListener = new ImaDaiManager.ErrorRecoveryListener() {
                    @Override
                    public void recoverPlaylist(PlaybackConfig playlistItem) {
                        adsPlugin.hasRequestedStream = false;
                        // End the current stream
                        adsPlugin.clearPendingSeek();
                        adsPlugin.initRecoveryPlaylist(playlistItem, adsCallback, true);
                    }

                    @Override
                    public void recoverVideoOnly(PlaybackConfig playlistItem) {
                        adsPlugin.clearPendingSeek();
                        adsPlugin.initRecoveryPlaylist(playlistItem, adsCallback, false);
                    }
                };
                StreamRequest request = null;
                // The previous stream manager is destroyed so only the new request's manager
                // remains.
                if (adsPlugin.streamManager != null) {
                    adsPlugin.streamManager.destroy();
                    adsPlugin.streamManager = null;
                }
                AdsLoader adsLoader = adsPlugin.adsLoader;
                adsLoader.removeAdErrorListener(adsPlugin);
                adsPlugin.adsLoader.removeAdsLoadedListener(adsPlugin);
                adsPlugin.adsLoader.addAdErrorListener(adsPlugin);
                adsPlugin.adsLoader.addAdsLoadedListener(adsPlugin);
                // If d is set, a live request is built from d and e. Otherwise, when c and b are
                // both set, a VOD request is built with DASH format when f is DASH, HLS otherwise,
                // and g as ad tag parameters. With neither, no request is made.
                if (daiSettings.d != null) {
                    request = adsPlugin.sdkFactory.createLiveStreamRequest(daiSettings.d, daiSettings.e);
                } else if (daiSettings.c != null && daiSettings.b != null) {
                    request = adsPlugin.sdkFactory.createVodStreamRequest(daiSettings.c, daiSettings.b,
                            daiSettings.e);
                    if (daiSettings.f == ImaDaiSettings.StreamType.DASH) {
                        request.setFormat(StreamRequest.StreamFormat.DASH);
                    } else {
                        request.setFormat(StreamRequest.StreamFormat.HLS);
                    }
                    if (daiSettings.g != null) {
                        request.setAdTagParameters(daiSettings.g);
                    }
                }
                // Once a request is sent, native source preparation is skipped for now and
                // adsLoading makes play calls wait.
                if (request != null) {
                    adsLoader.requestStream(request);
                    adsPlugin.provider = provider;
                    adsPlugin.recoveryListener = recoveryListener;
                    adsPlugin.eventBridge.recoveryListener = recoveryListener;
                    adsLoading = true;
                    return;
                }
            }

            // Without usable DAI settings, all plugin state from an earlier DAI item is torn down, so its
            // events do not reach this item.
            adsPlugin.hasRequestedStream = false;
            // End the current stream
            adsPlugin.clearPendingSeek();
            ((WebPlayerController) adsPlugin.playerHost).setWebViewVisible(true);
            ((PlayerEvents) ((WebPlayerController) adsPlugin.playerHost).jsDispatcher).setControlsForced(true);
            if (adsPlugin.adsLoader != null) {
                adsPlugin.adsLoader.contentComplete();
                adsPlugin.adsLoader.removeAdErrorListener(adsPlugin);
                adsPlugin.adsLoader.removeAdsLoadedListener(adsPlugin);
            }
            // Unregister onAdEvent, so we don't receive old events.
            adsPlugin.unregisterListeners();
            ((PlayerEvents) ((WebPlayerController) adsPlugin.playerHost).jsDispatcher).setControlbarForced(false);
            if (adsPlugin.hierarchyListener != null) {
                adsPlugin.hierarchyListener.removeWebView();
            }
        }

        // Common path for items without a DAI request: loading ends, the ad flag is stored under
        // the lock, and TTFF timing restarts now only when the item has no ads.
        adsLoading = false;
        synchronized (this) {
            this.adsBlocking = ads;
        }
        if (!ads) {
            resetTtffMetrics();
        }
        ((WebPlayerController) session).setTransparentBackground();

        // Cleared so the itemLoaded and seeked events fire again for the new item.
        itemLoaded = false;
        seekPending = false;

        // Non-live items are prepared paused right away; live items only announce itemLoaded, and
        // play prepares them later when no source exists.
        if (!live) {
            releaseSource(true);
            requestPlayback(false);

        } else {
            EventApi api = ((WebPlayerController) session).jsEvents.api;
            ((PlayerEvents) api).sendEvent(EventPayloadSender.quote("itemLoaded"),
                    EventPayloadSender.quote(providerId));
        }
    }

    // True while content playback waits for ads
    public synchronized boolean isAdsBlocking() {
        return adsBlocking;
    }

    @Override
    public void mute(boolean value) {
        // Does nothing without a source; attachSource reapplies the item's mute setting. Muted
        // maps to 0 and unmuted to 1.
        if (mediaSource != null) {
            float targetVolume = value ? 0f : 1f;
            ((PlaybackController) mediaSource).player.U(targetVolume);
        }
    }

    /**
     * Sends one seeked event per seek when the player reaches state 3 or 4; the position comes
     * from getPositionMs, so live streams report savedPosition in seconds.
     */
    public void reportSeeked() {

        if (seekPending) {
            seekPending = false;
            double position = getPositionMs() / 1000.0;
            EventApi api = ((WebPlayerController) session).jsEvents.api;
            ((PlayerEvents) api).sendEventWithArg(EventPayloadSender.quote("seeked"),
                    EventPayloadSender.quote(providerId), String.valueOf(position));
        }
    }

    /**
     * Restarts raw-ttff and drops the previous ad exclusion, so the next startup measure only
     * subtracts ad time from this item.
     */
    public void resetTtffMetrics() {
        PlaybackMetrics playbackMetrics = (PlaybackMetrics) metrics;
        playbackMetrics.isStarted = false;
        playbackMetrics.metrics.startEvent("raw-ttff");
        playbackMetrics.metrics.events.remove("ima-ttff-exclusion");
    }

    @Override
    public void pause() {
        // Does nothing without a source.
        if (mediaSource != null) {
            ((PlaybackController) mediaSource).player.s(false);
        }
    }

    /**
     * Starts or resumes content. While a DAI stream loads it only records the request; otherwise
     * it lifts ad blocking, lets FreeWheel take over, and then starts the player only if no cast
     * autoplay was pending and the IMA state allows content.
     */
    @Override
    public void play() {
        if (adsLoading) {
            pendingPlay = true;
        } else {
            if (isAdsBlocking()) {
                resetTtffMetrics();

                synchronized (this) {
                    this.adsBlocking = false;
                }
            }

            if (freewheel != null) {
                freewheel.onContentPlay();
                return;
            }
            boolean castReady = true;

            // A pending cast autoplay is used up here, so it suppresses exactly this one play
            // call.
            if (castSession != null) {
                boolean wasPendingAutoplay = castSession.pendingAutoplay;
                castSession.pendingAutoplay = false;

                castReady = !wasPendingAutoplay;
            }
            boolean isIdle = true;
            if (adsManager != null) {
                AdPlaybackState adState = adsManager.playbackState;
                isIdle = adState == null || adState.canPlayContent();
                // While an IMA ad holds content back, the ad-time exclusion timer starts, but only
                // before the first frame has been measured.
                if (!isIdle && adsManager.ttffListener != null) {
                    PlaybackMetrics ttffMetrics = (PlaybackMetrics) adsManager.ttffListener;
                    if (!ttffMetrics.isStarted) {
                        // Start timing the IMA ttff exclusion
                        ttffMetrics.metrics.startEvent("ima-ttff-exclusion");
                    }
                }
            }

            if (castReady && isIdle) {
                if (mediaSource != null) {
                    ((PlaybackController) mediaSource).player.s(true);
                }

                // Live items have no source after load, so the first allowed play prepares one
                // that starts at once.
                if (mediaSource == null && live) {
                    releaseSource(false);
                    requestPlayback(true);
                }
            }
        }
    }

    /**
     * Set by seek and cleared by reportSeeked after the seeked event is sent.
     */
    public boolean seekPending = false;

    /**
     * Seeks to a position.
     *
     * @param position  The position to seek to (in seconds).
     */
    @Override
    public void seek(float position) {
        // Converts the requested seconds to ms, resolves negative and DVR offsets against the
        // duration, then seeks; for DVR it also records the offset from the live end.
        seekPending = true;

        // The float is cast to long before scaling, so fractional seconds are dropped, e.g. 12.7
        // becomes 12000.
        long seekPosition = (long) position * 1000;

        long duration = getDurationMs();

        // For DVR, a negative value other than -25000 counts from the window start, e.g. -30000
        // with a duration of -600000 becomes 570000. Non-DVR values are clamped to the duration
        // (700000 becomes 600000), and negative ones count back from the end (-10000 becomes
        // 590000).
        if (isDvr) {
            if (seekPosition < 0 && seekPosition != -25000) {
                duration = Math.abs(duration);
                seekPosition += duration;
            }
        } else if (seekPosition >= 0) {
            seekPosition = Math.min(seekPosition, duration);
        } else {
            seekPosition += duration;
        }

        if (mediaSource != null && seekPosition < Long.MAX_VALUE) {
            // Jump to the live edge
            if (isDvr && seekPosition == -25000 && liveEdgeSeekEnabled) {
                this.savedPosition = -1;
                u0_2 player = ((PlaybackController) mediaSource).player;
                player.b(player.d(), -9223372036854775807L);
                return;
            }
            // Once a DAI seek is in progress, further seeks stop here, although seekPending stays
            // set.
            if (adSeekInProgress) {
                return;
            }

            // The sign is dropped, so a DVR offset that was already positive or stayed negative
            // becomes a forward position.
            seekPosition = Math.abs(seekPosition);

            u0_2 player = ((PlaybackController) mediaSource).player;
            player.b(player.d(), seekPosition);

            // With an active DAI stream, the seek is marked in progress and the player is started
            // both now and again when the plugin reports the seek.
            if (adsPlugin != null && adsPlugin.streamID != -1) {
                adSeekInProgress = true;
                adsPlugin.pendingCallback = new ImaDaiManager.SeekListener() {
                    @Override
                    public void onSeekCalled(long seekPosition) {
                        ((PlaybackController) mediaSource).player.s(true);
                    }
                };
                ((PlaybackController) mediaSource).player.s(true);
            }

            // Store in position the server time
            this.savedPosition = (Math.abs(getDurationMs()) - seekPosition) * -1;
        }
    }

    @Override
    public void setCurrentAudioTrack(int index) {
        // Track type 1 is audio here; this relies on a source having created the quality
        // controller.
        qualityController.selectTrack(1, index);
    }

    @Override
    public void setCurrentQuality(int index) {
        // Track type 0 is video, so the index refers to the quality list.
        qualityController.selectTrack(0, index);
    }

    @Override
    public boolean setFullscreen(boolean fullscreen) {
        // Returns true even when no handler is set and nothing changes.
        FullscreenHandler fullscreenHandler = fullscreenController.fullscreenHandler;
        if (fullscreenHandler != null) {
            if (fullscreen) {
                fullscreenHandler.enterFullscreen();
            } else {
                fullscreenHandler.exitFullscreen();
            }
        }
        return true;
    }

    /**
     * Changes the playback speed.
     */
    @Override
    public void setPlaybackRate(float volume) {
        if (mediaSource != null) {
            ((PlaybackController) mediaSource).setVolume(volume);
        }
    }

    @Override
    public void setSubtitlesTrack(int index) {
        // The index is also stored, so attachSource applies it to the next source; releaseSource
        // clears it.
        if (qualityController != null) {
            qualityController.selectTrack(2, index);
        }
        pendingSubtitlesTrack = index;
    }

    @Override
    public void stop() {
        // Clears any deferred play, so a DAI load finishing after stop does not start playback.
        pendingPlay = false;

        releaseSource(true);
    }

    /**
     * Adds the class that hides the buffer icon; the buffering branch of onStateChanged removes it
     * again.
     */
    @Override
    public void onComplete() {
        ((PlayerEvents) ((WebPlayerController) session).jsDispatcher).executor.runScript(
                "var buffer = document.querySelector('.jw-svg-icon-buffer');"
                        + " if(buffer){buffer.classList.add('force-controls-off');}",
                true, true);
    }

    /**
     * Runs at most once per track manager, when a caption-format text track is selected and the
     * groups list is not empty. It deselects that track, rebuilds the caption and subtitle lists,
     * and sends them to the web layer.
     */
    @Override
    public void onSubtitleTracksChanged(List<h.j.b.c.g1.b> groups) {

        if (qualityController != null) {
            int subtitlesTrackIndex = ((PlaybackController) qualityController.listener).getSelectedTrack(2);

            c0 format = null;
            // A -1 selection skips the format lookup, and a format that MediaUtils does not count
            // as a caption format also skips the rest.
            boolean useFormat = subtitlesTrackIndex != -1;

            if (useFormat) {
                List<c0> tracksInfo = ((PlaybackController) qualityController.listener).getSelectedTracks(2);
                format = tracksInfo.get(subtitlesTrackIndex);
                useFormat = MediaUtils.isCaptionFormat(format);
            }

            if (useFormat && !qualityController.defaultSubtitleFound) {
                if (groups != null && !groups.isEmpty()) {
                    // Disable the selected subtitles track
                    qualityController.defaultSubtitleFound = true;
                    qualityController.selectedIndices[2] = -1;
                    ((PlaybackController) qualityController.listener).selectTrack(2,
                            qualityController.selectedIndices[2]);

                    qualityController.buildCaptionList();
                    qualityController.addSubtitleTracks(qualityController.captionTracks,
                            ((PlaybackController) qualityController.listener).getSelectedTracks(2),
                            qualityController.lastSelectedIndex);

                    JSONArray textTracks = TrackManager.toJsonArray(qualityController.subtitleTracks);
                    int subtitlesTrackIndex_1 = qualityController.subtitleIndex;
                    ((WebPlayerController) qualityController.playerHost).jsEvents.sendPayload("subtitlesTracks",
                            qualityController.sessionId, textTracks, subtitlesTrackIndex_1);
                }
            }
        }
    }

    /**
     * Empty marker type; every use here casts it to PlaybackMetrics.
     */
    public interface Metrics {
    }
}
