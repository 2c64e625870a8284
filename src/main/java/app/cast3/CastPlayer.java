/*
 * Drives playback on a Cast receiver as a BaseProvider, sending each command through the
 * RemoteMediaClient of the current Cast session. Every call looks the client up again, so while no
 * session or media session exists, commands are dropped or only the playing flag is updated. load
 * turns the item's JSON into a MediaInfo with caption tracks and metadata and asks the receiver to
 * load it. seek is delayed through a Handler and may be released by a touch on the player view.
 * Results come back through status listener objects that are created with this player.
 */
package app.cast3;

import static app.cast3.CastUtils.TAG;
import static app.cast3.CastUtils.hasValue;
import static app.cast3.CastUtils.isCaptionTrack;

import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.longtailvideo.jwplayer.core.PlayerState;
import com.longtailvideo.jwplayer.media.captions.CaptionType;

import player.support.MediaUtils;
import app.ads.config.PlayerConfig;
import app.ads.model.AdCoordinatesEvent;
import app.media.captions.CaptionTrack;
import ads.player.PlayerListener;
import ads.player.PlayerStateTracker;
import ads.player.WebPlayerController;
import app.playback.ads.BaseProvider;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CastPlayer extends BaseProvider {
    public final PlayerListener manager;
    public final CastContext castContext;
    public boolean loaded = false;
    /**
     * Records the intended play state when no media session can take the command.
     */
    public boolean playing;
    /**
     * Created on the constructing thread, so that thread needs a Looper; delayed seek tasks run on
     * it.
     */
    public Handler handler = new Handler();
    /**
     * pendingSeek is the seek waiting to run. seekPending marks a seek whose timer was cancelled
     * by a later seek call, so it now waits for a touch instead.
     */
    public SeekTask pendingSeek = null;

    public boolean seekPending = false;

    public CastPlayer(final PlayerConfig config, CastContext context, PlayerListener manager, WebView playerView) {
        super(config);
        playerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On finger lift, a seek held by seekPending runs at once; returning false leaves
                // the touch to the WebView.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (pendingSeek != null && seekPending) {
                        pendingSeek.run();
                    }
                }
                return false;
            }
        });
        this.castContext = context;
        this.manager = manager;
    }

    @Override
    public final long getPositionMs() {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        // Returns the receiver position estimated by the client, or 0 when there is no session.
        return remoteMediaClient != null ? remoteMediaClient.getApproximateStreamPosition() : 0;
    }

    @Override
    public final long getDurationMs() {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        long streamDuration = remoteMediaClient != null ? remoteMediaClient.getStreamDuration() : 0;
        // An unknown duration is reported as 0, as is the no-session case.
        return streamDuration != MediaInfo.UNKNOWN_DURATION ? streamDuration : 0;
    }

    @Override
    public final long getCurrentPositionMs() {
        // Returns the same position with the sign dropped.
        return Math.abs(getPositionMs());
    }

    @Override
    public final AdCoordinatesEvent getPlaybackState() {
        // Converts to whole seconds by integer division, so a 95500 ms position becomes 95.
        return new AdCoordinatesEvent(getPositionMs() / 1000, getDurationMs() / 1000);
    }

    public final RemoteMediaClient getRemoteMediaClient() {
        // Returns null when no Cast session is current, which callers treat as nothing to send.
        CastSession castSession = castContext.getSessionManager().getCurrentCastSession();
        return castSession != null ? castSession.getRemoteMediaClient() : null;
    }

    @Override
    public final boolean setFullscreen(boolean fullscreen) {
        return false;
    }

    @Override
    public final void setSubtitlesTrack(int trackIndex) {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        if (remoteMediaClient == null) {
            return;
        }
        // Positive indices select a track; 0 or below clears all active tracks.
        if (trackIndex > 0) {
            MediaInfo mediaInfo = remoteMediaClient.getMediaInfo();
            List<MediaTrack> mediaTracks = mediaInfo != null ? mediaInfo.getMediaTracks() : null;
            if (mediaTracks == null) {
                return;
            }
            // The wanted id rises by one for each non-text track met before the match, and is then
            // compared with each track id. With only text tracks 1 and 2, index 2 activates id 2;
            // with a non-text track first, index 2 is compared as 3. If nothing matches, the
            // active tracks are left unchanged.
            for (MediaTrack track : mediaTracks) {
                if (track.getType() != MediaTrack.TYPE_TEXT) {
                    trackIndex++;
                }
                if (track.getId() == trackIndex) {
                    remoteMediaClient.setActiveMediaTracks(new long[] { trackIndex });
                    break;
                }
            }
        } else {
            remoteMediaClient.setActiveMediaTracks(new long[0]);
        }
    }

    @Override
    public final void setCurrentAudioTrack(int index) {

    }

    @Override
    public final void setCurrentQuality(int quality) {

    }

    @Override
    public final void setPlaybackRate(float playbackRate) {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        // The listener is built with the requested rate and attached to the result of the rate
        // request.
        VolumeOnSuccess volumeOnSuccess = new VolumeOnSuccess(this, playbackRate);
        if (remoteMediaClient != null) {
            remoteMediaClient.setPlaybackRate(playbackRate).addStatusListener(volumeOnSuccess);
        }
    }

    @Override
    public final void mute(boolean mute) {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        if (remoteMediaClient != null) {
            remoteMediaClient.setStreamMute(mute);
        }
    }

    @Override
    public final void play() {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        // Without a media session the request cannot be sent, so only the playing flag records it.
        if (remoteMediaClient != null && remoteMediaClient.hasMediaSession()) {
            remoteMediaClient.play().addStatusListener(new PlayingOnSuccess(this));
        } else {
            playing = true;
        }
    }

    @Override
    public final void pause() {
        // Apart from that case, pause follows play: the request is sent when a media session
        // exists, otherwise the playing flag is cleared.
        if (CastFlags.isEnabled() && loaded) {
            // pause request is ignored in this state
        } else {
            RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
            if (remoteMediaClient != null && remoteMediaClient.hasMediaSession()) {
                remoteMediaClient.pause().addStatusListener(new ResetPendingOnFailure(this));
            } else {
                playing = false;
            }
        }
    }

    @Override
    public final void stop() {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        if (remoteMediaClient != null && remoteMediaClient.hasMediaSession()) {
            remoteMediaClient.stop().addStatusListener(new ClearPendingListener(this));
        } else {
            playing = false;
        }
    }

    @Override
    public final void seek(float position) {
        // The first call posts the task 100 ms ahead. A second call before it runs cancels that
        // timer and sets seekPending, so the task then runs on the next finger lift on the player
        // view. Either way, the latest position is the one kept.
        if (pendingSeek == null) {
            pendingSeek = new SeekTask();
            handler.postDelayed(pendingSeek, 100);
        } else {
            handler.removeCallbacks(pendingSeek);
            seekPending = true;
        }
        pendingSeek.seekPosition = position;
    }

    @Override
    public final void load(String str, String str2, String str3, final String str4, String str5, boolean autoStart, float startTime, boolean isLive, float currentPlaylistItemCount) {
        // str2 is only checked for a known MIME type; the URL actually loaded is the sourceUrl
        // field inherited from BaseProvider.
        super.load(str, str2, str3, str4, str5, autoStart, startTime, isLive, currentPlaylistItemCount);
        // Any current receiver media is stopped before the new item is prepared.
        stop();
        // An item whose str2 infers to an UNKNOWN MIME type is not cast at all.
        if (!(MediaUtils.inferMimeType(Uri.parse(str2)).equals("UNKNOWN"))) {
            // The listener must be a PlayerStateTracker; the receiver autoplays unless the local
            // state is PAUSED or COMPLETE.
            PlayerState playerState = ((PlayerStateTracker) manager).playerState;
            boolean shouldAutoPlay = playerState != PlayerState.PAUSED && playerState != PlayerState.COMPLETE;
            // Seconds are scaled before the cast, so the fraction is kept: 12.7 becomes
            // 12700 ms.
            int startTimeInMs = (int) (startTime * 1000);
            List<MediaTrack> captionTracks = null;
            if (hasValue(str4)) {
                try {
                    // str4 must hold a "tracks" array; without it getJSONArray throws,
                    // captionTracks stays null and the media carries no tracks.
                    JSONArray tracks = new JSONObject(str4).getJSONArray("tracks");
                    List<MediaTrack> result = new ArrayList<>();
                    for (int i = 0; i < tracks.length(); i++) {
                        CaptionTrack track = CaptionTrack.fromJson(tracks.getJSONObject(i));
                        if (isCaptionTrack(track.file)) {
                            // Track ids are the position in the JSON array plus 1, so skipped
                            // entries leave gaps: in [subs.srt, subs.vtt] the vtt track gets id 2.
                            // setSubtitlesTrack matches against these ids.
                            MediaTrack.Builder mediaTrackBuilder = new MediaTrack.Builder(i + 1, MediaTrack.TYPE_TEXT)
                                    .setName(track.label)
                                    .setContentId(track.file);
                            if (track.getKind() == CaptionType.CAPTIONS) {
                                mediaTrackBuilder.setSubtype(MediaTrack.SUBTYPE_CAPTIONS);
                            } else if (track.getKind() == CaptionType.CHAPTERS) {
                                mediaTrackBuilder.setSubtype(MediaTrack.SUBTYPE_CHAPTERS);
                            } else {
                                Log.w(TAG, "Dropping unsupported captions track: " + track.file + ", type " + track.getKind() + " is not supported for casting");
                                continue;
                            }
                            result.add(mediaTrackBuilder.build());
                        }
                    }
                    captionTracks = result;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // str4 is parsed again for display metadata; the optString defaults plus hasValue keep
            // empty and "undefined" values out.
            MediaMetadata metadata = new MediaMetadata();
            if (hasValue(str4)) {
                try {
                    JSONObject jSONObject = new JSONObject(str4);
                    String title = jSONObject.optString("title", "");
                    String image = jSONObject.optString("image", "");
                    String description = jSONObject.optString("description", "");
                    if (hasValue(title)) {
                        metadata.putString(MediaMetadata.KEY_TITLE, title);
                    }
                    if (hasValue(description)) {
                        metadata.putString(MediaMetadata.KEY_SUBTITLE, description);
                    }
                    if (hasValue(image)) {
                        metadata.addImage(new WebImage(Uri.parse(image)));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            String path = this.sourceUrl;
            // The stream type is fixed to buffered, and the content type is inferred again from
            // the loaded path.
            MediaInfo mediaInfo = new MediaInfo.Builder(path)
                    .setContentType(MediaUtils.inferMimeType(Uri.parse(path)))
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(metadata)
                    .setMediaTracks(captionTracks)
                    .build();
            MediaLoadOptions loadOptions = new MediaLoadOptions.Builder()
                    .setAutoplay(shouldAutoPlay)
                    .setPlayPosition(startTimeInMs)
                    .build();
            RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
            if (remoteMediaClient != null) {
                // With no session at this point, the load is silently skipped.
                remoteMediaClient.load(mediaInfo, loadOptions).addStatusListener(new ItemLoadedListener(this));
            }
        }
    }

    public final class SeekTask implements Runnable {
        public float seekPosition;
        @Override
        public final void run() {
            CastPlayer castPlayer = CastPlayer.this;
            float position = seekPosition;
            RemoteMediaClient remoteMediaClient = castPlayer.getRemoteMediaClient();
            // The controller's timers are stopped before seeking, so controller must be a
            // WebPlayerController. RESUME_STATE_PLAY asks the receiver to play after the seek.
            if (remoteMediaClient != null && remoteMediaClient.hasMediaSession()) {
                ((WebPlayerController) castPlayer.controller).stopTimers();
                // Seconds are scaled before the cast: 42.9 seeks to 42900 ms.
                remoteMediaClient.seek((long) (position * 1000), RemoteMediaClient.RESUME_STATE_PLAY).addStatusListener(new SeekedOnSuccess(castPlayer, position));
            }
            // Cleared even when no session was found, so that seek is dropped and the next seek
            // call starts a new timed task.
            pendingSeek = null;
            seekPending = false;
        }
    }
}
