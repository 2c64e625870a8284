/*
 * Mirrors the player's state in plain fields by listening to the playback, ad, audio, buffer,
 * caption, playlist, quality, seek, mute, controls and fullscreen dispatchers. The constructor
 * seeds the control and mute flags from PlayerConfig, then registers this one object for every
 * event type it watches. Each callback overwrites a few fields from its event. A playlist-item
 * change clears the per-item lists, visual quality and three indexes, and resets progress, so
 * values from the previous item do not carry over.
 */
package ads.player;

import com.longtailvideo.jwplayer.core.PlayerState;
import com.longtailvideo.jwplayer.events.VisualQualityEvent;
import com.longtailvideo.jwplayer.media.ads.AdSource;

import app.ads.config.PlayerConfig;
import app.ads.model.AdCoordinatesEvent;
import app.ads.model.AdCountEvent;
import app.ads.model.AdCueTimeEvent;
import app.ads.model.AdFlagEvent;
import app.ads.model.AdIndexEvent;
import app.ads.model.AdListEvent;
import app.ads.model.AdListIndexEvent;
import app.ads.model.AdMuteEvent;
import app.ads.model.AdPauseEvent;
import app.ads.model.AdPlayStateEvent;
import app.ads.model.AdRequestListEvent;
import app.ads.model.AdSequenceEvent;
import app.ads.model.AdSourceRequest;
import app.ads.model.AdTimeRangeEvent;
import app.ads.model.AdVisibleEvent;
import app.ads.model.AdWaypointEvent;
import app.ads.model.AdsEmptyEvent;
import app.ads.model.ContentPlayStateEvent;
import app.ads.model.PlaybackStateEvent;
import app.ads.model.PlayerStateChangeEvent;
import app.ads.model.PlayerStateNotice;
import app.ads.model.PlayerStateTransition;
import app.ads.events.AdListener;
import app.ads.events.AdPauseListener;
import app.ads.events.AudioTracksListener;
import app.ads.events.BeforePlayListener;
import app.ads.events.BufferChangeListener;
import app.ads.events.BufferListener;
import app.ads.events.BufferingListener;
import app.ads.events.CaptionsListener;
import app.ads.events.ComponentHandler;
import app.ads.events.ContentEventListener;
import app.ads.events.ControlbarVisibilityListener;
import app.ads.events.DurationListener;
import app.ads.events.FullscreenListener;
import app.ads.events.IdleListener;
import app.ads.events.MuteListener;
import app.ads.events.PauseEventListener;
import app.ads.events.PauseListener;
import app.ads.events.PlayListener;
import app.ads.events.PlayingListener;
import app.ads.events.PlaylistLoadListener;
import app.ads.events.QualityLevelListener;
import app.ads.events.SeekListener;
import app.ads.events.TimeChangeListener;
import app.ads.events.VisualQualityListener;
import app.media.audio.AudioTrack;
import app.media.captions.CaptionTrack;
import app.media.playlists.PlaylistItem;
import ads.rendition.Rendition;
import app.events3.AdEventDispatcher;
import app.events3.AudioEventDispatcher;
import app.events3.BufferEventDispatcher;
import app.events3.CaptionsEventDispatcher;
import app.events3.ControlsEventDispatcher;
import app.events3.FullscreenEventDispatcher;
import app.events3.MuteEventHandler;
import app.events3.PlaybackEventDispatcher;
import app.events3.PlaylistEventDispatcher;
import app.events3.QualityEventDispatcher;
import app.events3.SeekEventDispatcher;

import java.util.List;

/**
 * One instance implements all listener interfaces, so the same object can be handed to every
 * dispatcher.
 */
public final class PlayerStateTracker implements PlayerListener, AdListener, PauseEventListener, PlayListener, IdleListener, BufferingListener, ControlbarVisibilityListener, VisualQualityListener, BufferListener, AudioTracksListener, CaptionsListener, PauseListener, QualityLevelListener, FullscreenListener, MuteListener, PlayingListener, PlaylistLoadListener, ComponentHandler, BeforePlayListener, AdPauseListener, SeekListener, ContentEventListener, DurationListener, BufferChangeListener, TimeChangeListener {
    /**
     * Taken from PlayerConfig.isControls at construction; no callback in this class changes it.
     */
    public boolean enabled;
    /**
     * Starts IDLE; callbacks move it between IDLE, PAUSED, PLAYING, BUFFERING and COMPLETE.
     */
    public PlayerState playerState = PlayerState.IDLE;
    /**
     * Starts at 1.0 and is replaced by each value passed to onVolume.
     */
    public float playbackRate = 1.0f;
    /**
     * The per-item lists and visual quality are nulled by onPlaylistItem and refilled by later
     * list events.
     */
    public List<AudioTrack> audioTracks;
    public List<CaptionTrack> captionTracks;
    public List<Rendition> tracks;
    public PlaylistItem currentItem;
    /**
     * Replaced only by onPlaylist; a playlist-item change leaves it as it is.
     */
    public List<PlaylistItem> playlist;
    public VisualQualityEvent visualQuality;
    /**
     * Set true only by onPlay; onResume, onAdComplete and onComplete set it false.
     */
    public boolean playing;
    public boolean fullscreen;
    /**
     * Seeded from PlayerConfig.isMute, then replaced by each mute event.
     */
    public boolean muted;

    /**
     * qualityLevel returns to 0 through resetProgress; audioTrackIndex, selectedIndex and
     * currentItemIndex are set to -1 on each new item; playlistIndex is set only from the item
     * event.
     */
    public int qualityLevel;
    public int playlistIndex;
    public int audioTrackIndex;
    public int selectedIndex;
    public int currentItemIndex;
    /**
     * All four progress values are zeroed by resetProgress.
     */
    public double position;
    public double buffered;
    public double duration;
    public double lastPosition;
    public PlayerConfig settings;

    @Override
    public final void onTime(AdCoordinatesEvent adCoordinatesEvent) {
        this.position = adCoordinatesEvent.coordX;
        this.duration = adCoordinatesEvent.coordY;
        this.lastPosition = adCoordinatesEvent.coordY;
    }

    @Override
    public final void onPlaylistItem(AdPauseEvent adPauseEvent) {
        this.playlistIndex = adPauseEvent.index;
        this.currentItem = adPauseEvent.cue;
        this.tracks = null;
        this.captionTracks = null;
        this.visualQuality = null;
        this.audioTracks = null;
        this.audioTrackIndex = this.selectedIndex = this.currentItemIndex = -1;
        // Zeroes time, buffer and quality so the new item starts from 0.
        resetProgress();
    }

    @Override
    public final void onAudioTracks(AdListEvent adListEvent) {
        this.audioTracks = adListEvent.adList;
        this.audioTrackIndex = adListEvent.index;
    }

    @Override
    public final void onLevels(AdSequenceEvent adSequenceEvent) {
        this.audioTrackIndex = adSequenceEvent.sequence;
    }

    @Override
    public final void onControlbarVisibility(AdFlagEvent adFlagEvent) {
        boolean controlbarVisible = adFlagEvent.enabled;
    }

    @Override
    public final void onIdle(PlayerStateNotice playerStateNotice) {
        this.playerState = PlayerState.IDLE;
    }

    @Override
    public final void onAdPause(PlayerStateChangeEvent playerStateChangeEvent) {
        this.playerState = PlayerState.PAUSED;
    }

    @Override
    public final void onAdComplete(AdSourceRequest adSourceRequest) {
        this.playerState = (adSourceRequest.adSource == AdSource.IMA_DAI) ? PlayerState.PLAYING : PlayerState.COMPLETE;
        this.playing = false;
        this.buffered = 0.0D;
    }

    @Override
    public final void onMute(AdVisibleEvent adVisibleEvent) {
        this.muted = adVisibleEvent.visible;
    }

    @Override
    public final void onPause(AdPlayStateEvent adPlayStateEvent) {
        this.playerState = PlayerState.PAUSED;
    }

    @Override
    public final void onResume(ContentPlayStateEvent contentPlayStateEvent) {
        this.playerState = PlayerState.PLAYING;
        this.playing = false;
    }

    /**
     * Called from onPlaylistItem; it zeroes qualityLevel along with the four progress values.
     */
    public final void resetProgress() {
        this.duration = this.buffered = this.position = this.lastPosition = 0.0D;
        this.qualityLevel = 0;
    }

    @Override
    public final void onPlay(PlayerStateTransition playerStateTransition) {
        this.playerState = PlayerState.PLAYING;
        this.playing = true;
    }

    @Override
    public final void onVisualQuality(VisualQualityEvent visualQualityEvent) {
        this.visualQuality = visualQualityEvent;
    }

    @Override
    public final void onCaptionsList(AdListIndexEvent adListIndexEvent) {
        this.tracks = adListIndexEvent.adsList;
        this.selectedIndex = adListIndexEvent.count;
    }

    @Override
    public final void onQualityLevel(AdCueTimeEvent adCueTimeEvent) {
        this.qualityLevel = adCueTimeEvent.index;
    }

    @Override
    public final void onVolume(float playbackRate) {
        this.playbackRate = playbackRate;
    }

    @Override
    public final void onBuffer(PlaybackStateEvent playbackStateEvent) {
        this.playerState = PlayerState.BUFFERING;
    }

    @Override
    public final void onComplete(AdsEmptyEvent adsNullEvent) {
        this.playerState = PlayerState.COMPLETE;
        this.playing = false;
    }

    @Override
    public final void onFullscreen(AdMuteEvent adFullscreenEvent) {
        this.fullscreen = adFullscreenEvent.muted;
    }

    @Override
    public final void onProgress(AdTimeRangeEvent adTimeRangeEvent) {
        this.buffered = adTimeRangeEvent.endTime;
        this.duration = adTimeRangeEvent.startTime;
    }

    @Override
    public final void onPlaylist(AdWaypointEvent adWaypointEvent) {
        this.playlist = adWaypointEvent.cuePoints;
    }

    @Override
    public final void onCaptionIndex(AdIndexEvent adCaptionIndexEvent) {
        this.selectedIndex = adCaptionIndexEvent.index;
    }

    @Override
    public final void onPlaylistIndex(AdCountEvent adPlaylistIndexEvent) {
        this.currentItemIndex = adPlaylistIndexEvent.count;
    }

    @Override
    public final void onPlaylistLoad(AdRequestListEvent adPlaylistLoadEvent) {
        this.captionTracks = adPlaylistLoadEvent.cues;
        this.currentItemIndex = adPlaylistLoadEvent.index;
    }

    /**
     * config must be non-null, because isControls and isMute are read before any listener is
     * added. Every addListener call passes this same object, keyed by event type, so one tracker
     * receives events from all eleven dispatchers.
     */
    public PlayerStateTracker(PlaybackEventDispatcher playbackEvents, AdEventDispatcher adEvents, AudioEventDispatcher audioEvents, BufferEventDispatcher bufferEvents, CaptionsEventDispatcher captionsEvents, PlaylistEventDispatcher playlistEvents, QualityEventDispatcher qualityEvents, SeekEventDispatcher seekEvents, MuteEventHandler muteEvents, ControlsEventDispatcher controlsEvents, FullscreenEventDispatcher fullscreenEvents, PlayerConfig config) {
        this.settings = config;
        this.enabled = this.settings.isControls();
        this.muted = this.settings.isMute();
        playbackEvents.addListener(com.longtailvideo.jwplayer.core.a.b.i.BUFFER, this);
        captionsEvents.addListener(com.longtailvideo.jwplayer.core.a.b.d.CAPTIONS_LIST, this);
        captionsEvents.addListener(com.longtailvideo.jwplayer.core.a.b.d.CAPTIONS_CHANGED, this);
        fullscreenEvents.addListener(com.longtailvideo.jwplayer.core.a.b.m.FULLSCREEN, this);
        playbackEvents.addListener(com.longtailvideo.jwplayer.core.a.b.i.IDLE, this);
        playbackEvents.addListener(com.longtailvideo.jwplayer.core.a.b.i.PAUSE, this);
        playbackEvents.addListener(com.longtailvideo.jwplayer.core.a.b.i.PLAY, this);
        playbackEvents.addListener(com.longtailvideo.jwplayer.core.a.b.i.COMPLETE, this);
        playlistEvents.addListener(com.longtailvideo.jwplayer.core.a.b.j.PLAYLIST_ITEM, this);
        playlistEvents.addListener(com.longtailvideo.jwplayer.core.a.b.j.PLAYLIST, this);
        seekEvents.addListener(com.longtailvideo.jwplayer.core.a.b.n_2.TIME, this);
        qualityEvents.addListener(com.longtailvideo.jwplayer.core.a.b.k.LEVELS, this);
        qualityEvents.addListener(com.longtailvideo.jwplayer.core.a.b.k.VISUAL_QUALITY, this);
        audioEvents.addListener(com.longtailvideo.jwplayer.core.a.b.b.AUDIO_TRACKS, this);
        audioEvents.addListener(com.longtailvideo.jwplayer.core.a.b.b.AUDIO_TRACK_CHANGED, this);
        muteEvents.addListener(com.longtailvideo.jwplayer.core.a.b.q.MUTE, this);
        playbackEvents.addListener(com.longtailvideo.jwplayer.core.a.b.i.PLAYBACK_RATE_CHANGED, this);
        controlsEvents.addListener(com.longtailvideo.jwplayer.core.a.b.e.CONTROLBAR_VISIBILITY, this);
        bufferEvents.addListener(com.longtailvideo.jwplayer.core.a.b.c.BUFFER_CHANGE, this);
        qualityEvents.addListener(com.longtailvideo.jwplayer.core.a.b.k.LEVELS_CHANGED, this);
        adEvents.addListener(com.longtailvideo.jwplayer.core.a.b.a.AD_PLAY, this);
        adEvents.addListener(com.longtailvideo.jwplayer.core.a.b.a.AD_PAUSE, this);
        adEvents.addListener(com.longtailvideo.jwplayer.core.a.b.a.AD_COMPLETE, this);
        adEvents.addListener(com.longtailvideo.jwplayer.core.a.b.a.AD_TIME, this);
    }

}
