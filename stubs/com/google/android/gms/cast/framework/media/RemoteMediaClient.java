// Stand-in for the Cast framework of Google Play services (it runs only inside Play services, which the
// host lacks): only the members the app calls.
package com.google.android.gms.cast.framework.media;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaStatus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The media player of the session's device: keeps what is loaded, plays, pauses, stops and seeks
 * on the device's clock, ends the item at its duration, and tells its callbacks of each status
 * after the call that changed it.
 */
public class RemoteMediaClient {
    /** Told each change of the player's status. */
    public abstract static class Callback {
        public void onStatusUpdated() {
        }
    }

    private final List<Callback> callbacks = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finish = () -> {
        position = getStreamDuration();
        setStatus(MediaStatus.PLAYER_STATE_IDLE, MediaStatus.IDLE_REASON_FINISHED);
    };
    private MediaInfo mediaInfo;
    private int playerState = MediaStatus.PLAYER_STATE_IDLE;
    private int idleReason = MediaStatus.IDLE_REASON_NONE;
    /** The position when the player last started, paused or seeked, and the clock then. */
    private long position;
    private long positionAt;

    public void registerCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    /** Loads the request's media at its start time; it plays at once when autoplay is set. */
    public void load(MediaLoadRequestData request) {
        mediaInfo = request.getMediaInfo();
        position = Math.max(0, request.getCurrentTime());
        setStatus(Boolean.FALSE.equals(request.getAutoplay()) ? MediaStatus.PLAYER_STATE_PAUSED : MediaStatus.PLAYER_STATE_PLAYING,
                MediaStatus.IDLE_REASON_NONE);
    }

    /** Whether the device holds a loaded media item (it keeps a finished one until stopped). */
    public boolean hasMediaSession() {
        return mediaInfo != null;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public void play() {
        if (mediaInfo != null && playerState != MediaStatus.PLAYER_STATE_PLAYING) {
            if (playerState == MediaStatus.PLAYER_STATE_IDLE) {
                position = 0;
            }
            setStatus(MediaStatus.PLAYER_STATE_PLAYING, MediaStatus.IDLE_REASON_NONE);
        }
    }

    public void pause() {
        if (playerState == MediaStatus.PLAYER_STATE_PLAYING) {
            position = getApproximateStreamPosition();
            setStatus(MediaStatus.PLAYER_STATE_PAUSED, MediaStatus.IDLE_REASON_NONE);
        }
    }

    /** Stops the item: the device lets it go and goes idle, cancelled. */
    public void stop() {
        if (mediaInfo != null) {
            mediaInfo = null;
            position = 0;
            setStatus(MediaStatus.PLAYER_STATE_IDLE, MediaStatus.IDLE_REASON_CANCELED);
        }
    }

    public void seek(long positionMs) {
        if (mediaInfo != null) {
            position = positionMs;
            setStatus(playerState, idleReason);
        }
    }

    public long getApproximateStreamPosition() {
        if (playerState != MediaStatus.PLAYER_STATE_PLAYING) {
            return position;
        }
        long now = position + SystemClock.elapsedRealtime() - positionAt;
        long duration = getStreamDuration();
        return duration > 0 ? Math.min(now, duration) : now;
    }

    public long getStreamDuration() {
        return mediaInfo == null ? 0 : Math.max(0, mediaInfo.getStreamDuration());
    }

    public boolean isPlaying() {
        return playerState == MediaStatus.PLAYER_STATE_PLAYING;
    }

    public boolean isPaused() {
        return playerState == MediaStatus.PLAYER_STATE_PAUSED;
    }

    public int getPlayerState() {
        return playerState;
    }

    public int getIdleReason() {
        return idleReason;
    }

    private void setStatus(int state, int reason) {
        playerState = state;
        idleReason = reason;
        positionAt = SystemClock.elapsedRealtime();
        handler.removeCallbacks(finish);
        long duration = getStreamDuration();
        if (state == MediaStatus.PLAYER_STATE_PLAYING && duration > 0) {
            handler.postDelayed(finish, Math.max(0, duration - position));
        }
        // As a device's status does, it comes back later on the main thread, not inside the caller's call.
        handler.post(() -> {
            for (Callback callback : callbacks) {
                callback.onStatusUpdated();
            }
        });
    }
}
