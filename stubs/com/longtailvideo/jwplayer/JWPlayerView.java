// Stand-in for the JW Player Android SDK (not served by any registry): only the members the app calls.
package com.longtailvideo.jwplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.longtailvideo.jwplayer.configuration.PlayerConfig;
import com.longtailvideo.jwplayer.core.PlayerState;
import com.longtailvideo.jwplayer.events.FirstFrameEvent;
import com.longtailvideo.jwplayer.events.FullscreenEvent;
import com.longtailvideo.jwplayer.events.PauseEvent;
import com.longtailvideo.jwplayer.events.PlayEvent;
import com.longtailvideo.jwplayer.events.ReadyEvent;
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The player view. This stand-in decodes and shows nothing and plays no ads: it accepts a setup,
 * keeps the playback and fullscreen state that the calls give it, and tells the listeners of each
 * change it makes (ready on setup, play and first frame on play, pause, fullscreen).
 */
public class JWPlayerView extends FrameLayout {
    private final List<VideoPlayerEvents.OnReadyListener> readyListeners = new CopyOnWriteArrayList<>();
    private final List<VideoPlayerEvents.OnPlayListener> playListeners = new CopyOnWriteArrayList<>();
    private final List<VideoPlayerEvents.OnPauseListener> pauseListeners = new CopyOnWriteArrayList<>();
    private final List<VideoPlayerEvents.OnBufferListener> bufferListeners = new CopyOnWriteArrayList<>();
    private final List<VideoPlayerEvents.OnFirstFrameListener> firstFrameListeners = new CopyOnWriteArrayList<>();
    private final List<VideoPlayerEvents.OnCompleteListener> completeListeners = new CopyOnWriteArrayList<>();
    private final List<VideoPlayerEvents.OnErrorListener> errorListeners = new CopyOnWriteArrayList<>();
    private final List<VideoPlayerEvents.OnFullscreenListener> fullscreenListeners = new CopyOnWriteArrayList<>();
    private final List<AdvertisingEvents.OnAdBreakStartListener> adBreakStartListeners = new CopyOnWriteArrayList<>();
    private final List<AdvertisingEvents.OnAdPlayListener> adPlayListeners = new CopyOnWriteArrayList<>();
    private final List<AdvertisingEvents.OnAdPauseListener> adPauseListeners = new CopyOnWriteArrayList<>();
    private final List<AdvertisingEvents.OnAdCompleteListener> adCompleteListeners = new CopyOnWriteArrayList<>();
    private final List<AdvertisingEvents.OnAdSkippedListener> adSkippedListeners = new CopyOnWriteArrayList<>();
    private final List<AdvertisingEvents.OnAdErrorListener> adErrorListeners = new CopyOnWriteArrayList<>();

    private PlayerConfig config;
    private PlayerState state = PlayerState.IDLE;
    private boolean fullscreen;
    /** Whether the current item has started playing since it was set up (first frame sent). */
    private boolean itemStarted;

    public JWPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a new configuration: the player goes idle on its first item, then reports ready. */
    public void setup(PlayerConfig playerConfig) {
        this.config = playerConfig;
        this.state = PlayerState.IDLE;
        this.itemStarted = false;
        ReadyEvent event = new ReadyEvent();
        for (VideoPlayerEvents.OnReadyListener listener : readyListeners) {
            listener.onReady(event);
        }
    }

    /** Plays the current item. Without a setup or with an empty playlist there is nothing to play. */
    public void play() {
        if (config == null || config.getPlaylist().isEmpty() || state == PlayerState.PLAYING) {
            return;
        }
        PlayerState oldState = state;
        state = PlayerState.PLAYING;
        PlayEvent event = new PlayEvent(oldState);
        for (VideoPlayerEvents.OnPlayListener listener : playListeners) {
            listener.onPlay(event);
        }
        if (!itemStarted) {
            itemStarted = true;
            FirstFrameEvent firstFrame = new FirstFrameEvent();
            for (VideoPlayerEvents.OnFirstFrameListener listener : firstFrameListeners) {
                listener.onFirstFrame(firstFrame);
            }
        }
    }

    private void pause() {
        if (state != PlayerState.PLAYING && state != PlayerState.BUFFERING) {
            return;
        }
        PlayerState oldState = state;
        state = PlayerState.PAUSED;
        PauseEvent event = new PauseEvent(oldState);
        for (VideoPlayerEvents.OnPauseListener listener : pauseListeners) {
            listener.onPause(event);
        }
    }

    /** Stops playback: the player goes idle and the item starts over on the next play. */
    public void stop() {
        state = PlayerState.IDLE;
        itemStarted = false;
    }

    /** The configuration of the last setup; null before it and after onDestroy. */
    public PlayerConfig getConfig() {
        return config;
    }

    public PlayerState getState() {
        return state;
    }

    public boolean getFullscreen() {
        return fullscreen;
    }

    public void setFullscreen(boolean state, boolean allowRotation) {
        if (fullscreen == state) {
            return;
        }
        fullscreen = state;
        FullscreenEvent event = new FullscreenEvent(state);
        for (VideoPlayerEvents.OnFullscreenListener listener : fullscreenListeners) {
            listener.onFullscreen(event);
        }
    }

    /** The host is paused: playback pauses with it. */
    public void onPause() {
        pause();
    }

    /** The host is back; playback stays as it was until play() is called. */
    public void onResume() {
    }

    /** The host is gone: playback stops and no listener is called any more. */
    public void onDestroy() {
        stop();
        config = null;
        readyListeners.clear();
        playListeners.clear();
        pauseListeners.clear();
        bufferListeners.clear();
        firstFrameListeners.clear();
        completeListeners.clear();
        errorListeners.clear();
        fullscreenListeners.clear();
        adBreakStartListeners.clear();
        adPlayListeners.clear();
        adPauseListeners.clear();
        adCompleteListeners.clear();
        adSkippedListeners.clear();
        adErrorListeners.clear();
    }

    public void addOnReadyListener(VideoPlayerEvents.OnReadyListener listener) {
        readyListeners.add(listener);
    }

    public void addOnPlayListener(VideoPlayerEvents.OnPlayListener listener) {
        playListeners.add(listener);
    }

    public void addOnPauseListener(VideoPlayerEvents.OnPauseListener listener) {
        pauseListeners.add(listener);
    }

    public void addOnBufferListener(VideoPlayerEvents.OnBufferListener listener) {
        bufferListeners.add(listener);
    }

    public void addOnFirstFrameListener(VideoPlayerEvents.OnFirstFrameListener listener) {
        firstFrameListeners.add(listener);
    }

    public void addOnCompleteListener(VideoPlayerEvents.OnCompleteListener listener) {
        completeListeners.add(listener);
    }

    public void addOnErrorListener(VideoPlayerEvents.OnErrorListener listener) {
        errorListeners.add(listener);
    }

    public void addOnFullscreenListener(VideoPlayerEvents.OnFullscreenListener listener) {
        fullscreenListeners.add(listener);
    }

    public void addOnAdBreakStartListener(AdvertisingEvents.OnAdBreakStartListener listener) {
        adBreakStartListeners.add(listener);
    }

    public void addOnAdPlayListener(AdvertisingEvents.OnAdPlayListener listener) {
        adPlayListeners.add(listener);
    }

    public void addOnAdPauseListener(AdvertisingEvents.OnAdPauseListener listener) {
        adPauseListeners.add(listener);
    }

    public void addOnAdCompleteListener(AdvertisingEvents.OnAdCompleteListener listener) {
        adCompleteListeners.add(listener);
    }

    public void addOnAdSkippedListener(AdvertisingEvents.OnAdSkippedListener listener) {
        adSkippedListeners.add(listener);
    }

    public void addOnAdErrorListener(AdvertisingEvents.OnAdErrorListener listener) {
        adErrorListeners.add(listener);
    }
}
