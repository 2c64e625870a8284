/*
 * Plays IMA ads through a shared media player controller and turns that stream's state changes
 * into IMA callbacks. loadAd records the ad and prepares a stream for its URL. playAd and resume
 * start the stream and hide the host web view. stopAd shows the web view again and tears the
 * stream down through reset. onStateChanged, fed by the stream's dispatcher, reports play, resume,
 * pause and end, and starts or cancels a position timer; the loaded flag gates every callback.
 */
package ads.ima;

import android.text.TextUtils;

import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import app.player.core.controller.PlayerHost;
import ads.player.WebPlayerController;
import app.timer.PositionTimer;
import app.ads.listener.PlayerStateListener;
import app.media.tracks.ControlHandle;
import app.media.tracks.EventSink;
import app.media.tracks.MediaPlayerController;
import app.media.tracks.PlaybackController;
import app.media.tracks.PlayerEventDispatcher;

import java.util.ArrayList;
import java.util.List;

public class ImaVideoAdPlayer implements VideoAdPlayer, PlayerStateListener {

    public final PlayerHost host;
    /**
     * Set by loadUrl, playAd and resume, and cleared by reset; every IMA callback and
     * getAdProgress check it.
     */
    public boolean loaded;
    public String currentUrl;
    public AdMediaInfo currentAd;

    public final List<VideoAdPlayerCallback> callbacks = new ArrayList<>(1);
    public AdEventDispatcher progressListener;
    public PositionTimer progressTimer;

    /**
     * -1 means unknown; getAdProgress caches the last position here and loadUrl passes it as the
     * start position, so a reload continues from the last polled point.
     */
    public long progressTime = -1;
    public long duration = -1;

    public final ControlHandle controller;
    /**
     * True after loadAd switches to a new URL; the next ready state with playWhenReady then
     * reports onPlay instead of onResume, once.
     */
    public boolean resumePending = false;
    public EventSink mediaStream;

    public ImaVideoAdPlayer(ControlHandle controller, PlayerHost host){
        this.host = host;
        this.controller = controller;
    }

    public final void cancelTimer() {
        if(this.progressTimer != null) {
            this.progressTimer.cancel();
            this.progressTimer = null;
        }
    }

    @Override
    public void loadAd(AdMediaInfo adMediaInfo, AdPodInfo adPodInfo) {
        new StringBuilder("loadAd() : ").append(adMediaInfo.getUrl());

        currentAd = adMediaInfo;

        loaded = false;

        // Example: on the first ad currentUrl is null, so equals fails and resumePending becomes
        // true; loading the same URL again gives false, so its first ready state reports onResume.
        resumePending = !adMediaInfo.getUrl().equals(currentUrl);
        loadUrl(adMediaInfo.getUrl());
    }

    public final void loadUrl(final String url) {
        currentUrl = url;

        loaded = true;

        if (((MediaPlayerController) controller).player != null) {
            ((MediaPlayerController) controller).release(true);
        }

        this.mediaStream = ((MediaPlayerController) controller).preparePlayer2(currentUrl, false, progressTime, false, -1, null,1f);
        if(this.mediaStream != null){
            // Applies the playlist item's mute state, which also sends onVolumeChanged because
            // loaded is already true, then subscribes this object to the stream's state and error
            // events.
            setMuted(((WebPlayerController) host).playlistItem.isMuted());
            ((PlayerEventDispatcher) ((PlaybackController) mediaStream).dispatcher).listeners.add(this);
        }

    }

    @Override
    public void playAd(AdMediaInfo adMediaInfo) {
        loaded = true;
        currentAd = adMediaInfo;
        resume();
    }

    public final void resume() {
        loaded = true;

        if (mediaStream == null) {
            loadUrl(currentUrl);
        }
        WebPlayerController wc = (WebPlayerController)host;
        wc.setWebViewVisible(false);

        if (mediaStream != null) {
            ((PlaybackController) mediaStream).player.setPlayWhenReady(true);
        }
    }

    @Override
    public void pauseAd(AdMediaInfo adMediaInfo) {
        currentAd = adMediaInfo;

        // Pauses only while the controller still holds this ad's URL, so media loaded by other
        // code is not paused.
        if (mediaStream != null
                && currentUrl != null && TextUtils.equals(currentUrl, ((MediaPlayerController) controller).mediaUrl)) {
            ((PlaybackController) mediaStream).player.setPlayWhenReady(false);
        }
    }

    @Override
    public void stopAd(AdMediaInfo adMediaInfo) {
        currentAd = adMediaInfo;

        WebPlayerController wc = (WebPlayerController)host;
        wc.setWebViewVisible(true);
        reset();
    }

    public final void reset() {
        cancelTimer();
        // Releases the controller's player only if it is still this ad's stream, leaving any other
        // playback running.
        if(mediaStream != null && ((MediaPlayerController) controller).player == mediaStream){
            ((MediaPlayerController) controller).release(true);
            mediaStream = null;
        }

        progressTime = -1;
        duration = -1;
        loaded = false;
        currentUrl = null;

    }

    @Override
    public void release() {
        currentAd = null;
        resumePending = false;
        reset();
    }

    @Override
    public void addCallback(VideoAdPlayerCallback videoAdPlayerCallback) {
        callbacks.add(videoAdPlayerCallback);
    }

    @Override
    public void removeCallback(VideoAdPlayerCallback videoAdPlayerCallback) {
        callbacks.remove(videoAdPlayerCallback);
    }

    @Override
    public VideoProgressUpdate getAdProgress() {

        VideoProgressUpdate update;
        // Reports not ready unless loaded, a stream exists and its duration is not -1. Example:
        // position 5000 of duration 30000 is cached and returned as (5000, 30000). Every callback
        // gets the same update on each poll.
        if (!loaded || mediaStream == null || ((PlaybackController) mediaStream).getDuration() == -1) {
            update = VideoProgressUpdate.VIDEO_TIME_NOT_READY;
        } else {
            progressTime = ((PlaybackController) mediaStream).getPosition();
            duration = ((PlaybackController) mediaStream).getDuration();
            update = new VideoProgressUpdate(progressTime, duration);
        }

        for (VideoAdPlayerCallback callback : callbacks) {
            callback.onAdProgress(currentAd,update);
        }

        return update;
    }

    @Override
    public int getVolume() {
        // Scales the player volume by 100: 1f gives 100, 0.5f gives 50 because the cast truncates,
        // and no stream gives 0.
        return (int) ((mediaStream != null ? ((PlaybackController) mediaStream).player.volume : 0f) * 100f);
    }

    @Override
    public final void onStateChanged(boolean playWhenReady, int playbackState) {
        switch (playbackState) {
            case 2:
                cancelTimer();
                break;
            case 3:
                if(playWhenReady){
                    // The first playing ready state after a new URL reports onPlay and clears the
                    // host's state-change handler; later ones report onResume.
                    if(resumePending){
                        resumePending = false;
                        if (loaded) {
                            for (VideoAdPlayerCallback callback : callbacks) {
                                callback.onPlay(currentAd);
                            }
                            WebPlayerController wc = (WebPlayerController)host;
                            wc.clearStateChangeHandler();
                        }
                    }else if (loaded) {
                        for (VideoAdPlayerCallback callback : callbacks) {
                            callback.onResume(currentAd);
                        }
                    }
                    // The timer is built lazily from the current stream and progressListener;
                    // cancelTimer discards it, so each restart after a cancel binds a fresh timer.
                    if(progressTimer == null) progressTimer = new PositionTimer(mediaStream,progressListener);
                    progressTimer.start();
                } else {
                    if (loaded) {
                        for (VideoAdPlayerCallback callback : callbacks) {
                            callback.onPause(currentAd);
                        }
                    }
                    cancelTimer();
                }
                break;
            case 4:
                cancelTimer();
                if (loaded) {
                    for (VideoAdPlayerCallback callback : callbacks) {
                        callback.onEnded(currentAd);
                    }
                }
                break;
        }
    }

    @Override
    public final void onProgress(int offset, int bufferingProgress, int duration, float bufferedProgress) {

    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(Exception e) {
        e.printStackTrace();
        // The stack trace is always printed, but IMA only hears of the error while loaded.
        if (loaded) {
            for (VideoAdPlayerCallback callback : callbacks) {
                callback.onError(currentAd);
            }
        }
    }

    /**
     * Dereferences mediaStream, so it must only be called once a stream exists, as loadUrl
     * ensures. Example: muted sets volume 0f and reports 0; unmuted sets 1f and reports 100.
     */
    public final void setMuted(boolean muted) {
        ((PlaybackController) mediaStream).player.setVolume(muted ? 0f : 1f);

        int volume = 100 * (!muted?1:0);
        if (loaded) {
            for (VideoAdPlayerCallback callback : callbacks) {
                callback.onVolumeChanged(currentAd, volume);
            }
        }
    }
}
