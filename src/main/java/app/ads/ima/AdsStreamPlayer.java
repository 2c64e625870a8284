/*
 * Connects the IMA stream player interface to the app's player. IMA calls pause, resume and seek,
 * which go to the web player controller, and loadUrl, which becomes a load on the ImaPlayer
 * reached through adsLoader. In the other direction, ad break callbacks hide or show the web view,
 * and matching metadata entries are sent as user text to every registered IMA callback. The
 * playing flag is set by the content pause and resume events and gates getContentProgress.
 * streamType is set by loadUrl and chooses how the reported position is computed. The constructor
 * registers this object with the player wrapper and with the playlist and state event sources.
 */
package app.ads.ima;

import android.net.Uri;

import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer;
import com.longtailvideo.jwplayer.core.events.i;
import com.longtailvideo.jwplayer.core.events.j;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import h.j.b.c.d1.j.l;
import h.j.b.c.v0_2;

import player.support.MediaUtils;
import app.ads.listener.AdsListener;
import app.media.playlists.PlaylistItem;
import app.ads.model.AdPauseEvent;
import app.ads.model.ContentPlayStateEvent;
import app.ads.events.AdPauseListener;
import app.ads.events.ContentEventListener;
import app.ads.player.PlayerHost;
import ads.player.WebPlayerController;
import app.events3.EventDispatcher;
import app.events3.EventSource;
import app.playback.ads.ImaPlayer;
import app.media.tracks.ControlHandle;
import app.media.tracks.EventSink;
import app.media.tracks.MediaPlayerController;
import app.media.tracks.PlaybackController;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

// Plays IMA DAI streams through the player and forwards stream metadata to IMA.
public final class AdsStreamPlayer implements VideoStreamPlayer, h.j.b.c.d1.e, AdPauseListener, ContentEventListener, AdsListener {

    /**
     * This is the same list passed to the constructor: addCallback and removeCallback change it,
     * and onMetadata sends text to each entry in it.
     */
    public List<VideoStreamPlayer.VideoStreamPlayerCallback> callbacks;
    public PlayerHost playerController;
    public ControlHandle playerWrapper;
    /**
     * The constructor leaves this null, and loadUrl acts only while this public field is set.
     */
    public ImaDaiManager.ErrorRecoveryListener adsLoader;
    public ImaDaiManager.PlaybackCallbacks adsCallback;
    /**
     * One holder is reused for every timeline lookup in getContentProgress instead of a new one
     * per call.
     */
    public v0_2.b period = new v0_2.b();
    // Content type inferred from the stream URL; 2 denotes HLS
    public int streamType = 3;
    /**
     * Starts false; onContentResumed sets it true and onContentPaused sets it false, and while it
     * is false getContentProgress reports not ready.
     */
    public boolean playing = false;

    /**
     * Each cast needs the named runtime type, otherwise it throws ClassCastException. This object
     * is registered as a listener on the wrapper, for PLAYLIST_ITEM on the playlist source and for
     * PLAY on the state source.
     */
    public AdsStreamPlayer(List<VideoStreamPlayer.VideoStreamPlayerCallback> callbacks,
                           ImaDaiManager.PlaybackCallbacks adsCallback,
                           ControlHandle playerWrapper,
                           EventSource<j> playlistServer,
                           EventSource<i> stateServer,
                           PlayerHost controller) {
        this.playerWrapper = playerWrapper;
        this.adsCallback = adsCallback;
        this.callbacks = callbacks;
        this.playerController = controller;
        this.adsCallback = adsCallback;
        ((MediaPlayerController) playerWrapper).listeners.add(this);
        ((EventDispatcher) playlistServer).addListener(j.PLAYLIST_ITEM, this);
        ((EventDispatcher) stateServer).addListener(i.PLAY, this);
    }

    /**
     * Adds this object to the i collection of the session's player, so session must be a
     * PlaybackController.
     */
    @Override
    public void attachToSession(EventSink session) {
        ((PlaybackController) session).player.i.add(this);
    }

    @Override
    public void addCallback(VideoStreamPlayer.VideoStreamPlayerCallback videoStreamPlayerCallback) {
        callbacks.add(videoStreamPlayerCallback);
    }

    @Override
    public VideoProgressUpdate getContentProgress() {
        // Progress is not ready while there is no player yet or while content is not marked as
        // playing.
        if (((MediaPlayerController) playerWrapper).player != null && playing) {
            long progressMs = ((PlaybackController) ((MediaPlayerController) playerWrapper).player).getPosition();
            // For streamType 2 the position is read again, and when timeline.p() is false the
            // value of timeline.f(windowIndex, period).f() is subtracted. If that value is 5000, a
            // position of 125000 is reported as 120000. Other stream types report the raw
            // position.
            if (streamType == 2) {
                PlaybackController player = ((PlaybackController) ((MediaPlayerController) playerWrapper).player);
                progressMs = player.getPosition();
                v0_2 timeline = player.player.C();
                if (!timeline.p()) {
                    int windowIndex = player.player.L();
                    progressMs -= timeline.f(windowIndex, period).f();
                }
            }
            // The duration is passed through unchanged even when the position was adjusted.
            return new VideoProgressUpdate(progressMs, ((PlaybackController) ((MediaPlayerController) playerWrapper).player).getDuration());
        }
        return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
    }

    @Override
    public int getVolume() {
        // Volume is always reported as full
        return 100;
    }

    @SuppressFBWarnings(justification = "Code is copied directly from Google's example implementation",
            value = "DM_DEFAULT_ENCODING")
    @Override
    public void onMetadata(h.j.b.c.d1.a metadata) {
        // This method of extracting metadata follows Google's IMA example code.
        for (int i = 0; i < metadata.b.length; i++) {
            // Entries of neither type are skipped, and an empty metadata.b array forwards nothing.
            // Each match goes to every callback in list order.
            h.j.b.c.d1.a.b entry = metadata.b[i];
            if (entry instanceof l) {
                l textFrame = (l) entry;
                String metaKey = textFrame.b;
                // Only l entries whose b field equals TXXX are forwarded, and their d field
                // becomes the text.
                if ("TXXX".equals(metaKey)) {
                    String valueString = textFrame.d;
                    for (VideoStreamPlayerCallback callback : this.callbacks) {
                        callback.onUserTextReceived(valueString);
                    }
                }
            } else if (entry instanceof h.j.b.c.d1.g.a) {
                h.j.b.c.d1.g.a commentFrame = (h.j.b.c.d1.g.a) entry;
                // new String(byte[]) decodes with the platform default charset, which is what the
                // DM_DEFAULT_ENCODING suppression above covers.
                String valueString = new String(commentFrame.f);
                for (VideoStreamPlayerCallback callback : this.callbacks) {
                    callback.onUserTextReceived(valueString);
                }
            }
        }
    }

    /**
     * pause, resume and seek all need playerController to be a WebPlayerController.
     */
    @Override
    public void pause() {
        ((WebPlayerController) playerController).pausePlayback();
    }

    @Override
    public void onContentPaused(AdPauseEvent event) {
        playing = false;
    }

    @Override
    public void removeCallback(VideoStreamPlayer.VideoStreamPlayerCallback videoStreamPlayerCallback) {
        // List.remove drops only the first callback equal to the argument.
        callbacks.remove(videoStreamPlayerCallback);
    }

    @Override
    public void resume() {
        ((WebPlayerController) playerController).resumePlayback();
    }

    @Override
    public void seek(long timeMs) {
        ((WebPlayerController) playerController).seekTo(timeMs);
        if (adsCallback != null) {
            DefaultPlaybackCallbacks handler = (DefaultPlaybackCallbacks) adsCallback;
        }
    }

    /**
     * Ad break start hides the web view and ad break end shows it again, so the web view stays
     * hidden until the end call arrives.
     */
    @Override
    public void onAdBreakEnded() {
        ((WebPlayerController) playerController).setWebViewVisible(true);
        if (adsCallback != null) {
            DefaultPlaybackCallbacks handler = (DefaultPlaybackCallbacks) adsCallback;
        }
    }

    @Override
    public void onAdBreakStarted() {
        ((WebPlayerController) playerController).setWebViewVisible(false);
        if (adsCallback != null) {
            DefaultPlaybackCallbacks handler = (DefaultPlaybackCallbacks) adsCallback;
        }
    }

    @Override
    public void onAdPeriodEnded() {
        if (adsCallback != null) {
            DefaultPlaybackCallbacks handler = (DefaultPlaybackCallbacks) adsCallback;
        }
    }

    @Override
    public void onAdPeriodStarted() {
        if (adsCallback != null) {
            DefaultPlaybackCallbacks handler = (DefaultPlaybackCallbacks) adsCallback;
        }
    }

    @Override
    public void onContentResumed(ContentPlayStateEvent event) {
        playing = true;
    }

    @Override
    public void loadUrl(String url, List<HashMap<String, String>> list) {
        // When adsLoader is null the call has no effect.
        if (adsLoader != null) {
            // streamType is set before loading so that getContentProgress handles the new stream's
            // position in the right mode.
            streamType = MediaUtils.streamTypeOf(MediaUtils.inferMimeType(Uri.parse(url)));
            ImaPlayer holder = ((ImaPlayer.AdsPlayerHolder)adsLoader).owner;
            String playlistJson = "";
            // The stored playlist JSON is parsed into a PlaylistItem, its file is replaced by the
            // IMA stream URL, and it is serialized again. On a JSONException the trace is printed
            // and the load still goes ahead with the initial empty string.
            try {
                PlaylistItem pli = PlaylistItem.fromJsonString(holder.playlistJson);
                pli.file = url;
                JSONObject json = pli.toJson();
                playlistJson = JSONObjectInstrumentation.toString(json);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
            boolean wasPlaying = holder.playing;
            MediaUtils.prepareView(holder.playerView);
            // The start position goes from milliseconds to seconds, so 15000 becomes 15.0f.
            holder.load(holder.mediaId, url, MediaUtils.inferMimeType(Uri.parse(url)), playlistJson, null,
                    true, holder.startPositionMs / 1000f, holder.isAdsBlocking(), holder.playbackRate);
            // pendingPlay is cleared before play() so that a later load does not start playback a
            // second time.
            if (holder.pendingPlay) {
                holder.pendingPlay = false;
                holder.play();
            }
            // Clearing adsLoader makes each assignment good for one load; further loadUrl calls do
            // nothing until it is set again.
            this.adsLoader = null;
        }
    }

}
