/*
 * Plays catalogue videos without a view. load stops any current playback, asks the catalogue for
 * the video, and on success creates a MediaPlayer for its first source URL; that player starts
 * itself once it is prepared. The requestId counter goes up on every stop, so a late catalogue
 * answer for a superseded load is dropped. The loaded flag is set only when preparation finishes
 * and is cleared by stop. It gates play, pause, seek and the position reads, so calls made before
 * preparation are ignored or return null. Events emitted while no listener is set are lost.
 */
package app.videoplayer;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import com.brightcove.player.edge.Catalog;
import com.brightcove.player.edge.VideoListener;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;
import com.sydarix.videoplayer.brightcove.BrightcoveEventType;

import app.analytics2.AnalyticsTracker;

/**
 * BrightcovePlayerService without a video view: the video is looked up by reference id in the
 * Brightcove catalogue and its first source is played by the platform MediaPlayer. Player events
 * go to the listener as BrightcoveEventType values; the track* calls log to the analytics tracker.
 */
public final class CatalogPlayerService implements BrightcovePlayerService {
    private final Catalog catalog;
    private final AnalyticsTracker analytics;
    /**
     * There is only one listener; a later set replaces the earlier one.
     */
    private BrightcoveEventListener listener;
    /**
     * Null before the first prepare and after stop releases it.
     */
    private MediaPlayer player;
    private boolean loaded;
    /**
     * A load remembers the value it started with, which lets it spot callbacks that arrive after a
     * newer load or a stop.
     */
    private int requestId;

    public CatalogPlayerService(Catalog catalog, AnalyticsTracker analytics) {
        this.catalog = catalog;
        this.analytics = analytics;
    }

    @Override
    public void setEventListener(BrightcoveEventListener listener) {
        this.listener = listener;
    }

    private void emit(BrightcoveEventType type, String value) {
        if (listener != null) {
            listener.onEvent(type, value);
        }
    }

    @Override
    public void load(String referenceId) {
        // Stopping first releases the previous player and raises requestId, so the earlier load's
        // pending catalogue answer no longer matches.
        stop();
        // Captured after stop: if stop raised requestId to 3, this load keeps 3, and any later
        // stop makes its callbacks stale.
        final int request = requestId;
        emit(BrightcoveEventType.BUFFERING_STARTED, null);
        catalog.findVideoByReferenceID(referenceId, new VideoListener() {
            @Override
            public void onVideo(Video video) {
                // Ignoring a stale answer keeps an older video from starting after a newer load or
                // a stop.
                if (request != requestId) {
                    return;
                }
                String url = firstSourceUrl(video);
                if (url == null) {
                    emit(BrightcoveEventType.ERROR, "No source for " + referenceId);
                    return;
                }
                prepare(url);
            }

            @Override
            public void onError(String error) {
                if (request != requestId) {
                    return;
                }
                emit(BrightcoveEventType.ERROR, error);
            }
        });
    }

    /**
     * Returns the URL of the first source in the first collection that has one, in the map's
     * iteration order. Empty collections are skipped, and null means no collection has a source.
     */
    private static String firstSourceUrl(Video video) {
        for (SourceCollection collection : video.getSourceCollections().values()) {
            for (Source source : collection.getSources()) {
                return source.getUrl();
            }
        }
        return null;
    }

    private void prepare(String url) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        // Stored before preparation so that a stop during preparation releases this player, while
        // loaded stays false until it is prepared.
        player = mediaPlayer;
        try {
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build());
            mediaPlayer.setDataSource(url);
            mediaPlayer.setOnPreparedListener(mp -> {
                // Playback starts on its own as soon as preparation finishes.
                loaded = true;
                play();
            });
            mediaPlayer.setOnCompletionListener(mp -> emit(BrightcoveEventType.COMPLETED, null));
            // The value is the position after the seek, in milliseconds, as a string.
            mediaPlayer.setOnSeekCompleteListener(mp -> emit(BrightcoveEventType.DID_SEEK_TO, String.valueOf(mp.getCurrentPosition())));
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                emit(BrightcoveEventType.ERROR, "MediaPlayer error " + what + "/" + extra);
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // A failure while setting up leaves player set but loaded false, so the playback
            // controls stay inert.
            emit(BrightcoveEventType.ERROR, e.getMessage());
        }
    }

    @Override
    public void play() {
        // Before preparation this does nothing and emits no DID_PLAY.
        if (player != null && loaded) {
            player.start();
            emit(BrightcoveEventType.DID_PLAY, null);
        }
    }

    @Override
    public void pause() {
        if (player != null && loaded) {
            player.pause();
            emit(BrightcoveEventType.DID_PAUSE, null);
        }
    }

    @Override
    public void stop() {
        if (player != null) {
            // A released player cannot be reused, which is why each prepare creates a new one.
            player.release();
            player = null;
        }
        loaded = false;
        // Raised even when nothing is playing, so stop on its own invalidates a load that is in
        // flight.
        requestId++;
    }

    @Override
    public void seekTo(long position) {
        if (player != null && loaded) {
            // MediaPlayer takes int milliseconds, so the long is narrowed.
            player.seekTo((int) position);
        }
    }

    @Override
    public boolean isPlaying() {
        return player != null && loaded && player.isPlaying();
    }

    @Override
    public boolean isMediaLoaded() {
        return loaded;
    }

    @Override
    public Long getCurrentPosition() {
        // Returns null rather than 0 while nothing is prepared, so callers can tell missing media
        // from position zero.
        return player != null && loaded ? Long.valueOf(player.getCurrentPosition()) : null;
    }

    @Override
    public Long getDuration() {
        return player != null && loaded ? Long.valueOf(player.getDuration()) : null;
    }

    @Override
    public void trackPlaybackStart() {
        // The track* calls only log; they do not touch the player state.
        analytics.trackAction("video", "playback_start");
    }

    @Override
    public void trackSeek(Long from, Long to) {
        // from 1000 and to 5000 log "seek 1000 to 5000"; null positions print as "null".
        analytics.trackAction("video", "seek " + from + " to " + to);
    }

    @Override
    public void trackCompletion() {
        analytics.trackAction("video", "completion");
    }

    @Override
    public void trackPlaybackEnd(Long position) {
        analytics.trackAction("video", "playback_end " + position);
    }
}
