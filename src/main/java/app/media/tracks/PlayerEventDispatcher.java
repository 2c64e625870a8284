/*
 * Subscribes to one player and fans each of its callbacks out to the matching listener list, so
 * several consumers, MediaPlayerController among them, can observe the same player. The lists are
 * copy-on-write: a listener can be added or removed while a callback is being delivered, and each
 * delivery iterates over a snapshot. Metadata is the exception: it goes to a single metadataSink,
 * which must be a MetadataTracker, and is split by entry type there.
 */
package app.media.tracks;

import h.j.b.c.f1.e0;
import h.j.b.c.l0_2;
import h.j.b.c.n0_2;
import h.j.b.c.u0_2;
import h.j.b.c.v0_2;
import h.j.b.c.x;
import com.longtailvideo.jwplayer.core.events.MetaEvent;

import app.playback.ads.MetadataTracker;
import app.ads.listener.PlaybackListener;
import app.ads.listener.PlayerStateListener;
import app.ads.listener.PlaybackParamsListener;
import app.ads.listener.CuesListener;
import app.ads.listener.TimelineListener;
import app.ads.events.TimedMetadataListener;
import app.ads.model.AdDataEvent;
import app.ads.model.AdMetadataHolder;
import app.events.EventRouter;
import app.metadata.cache.ListenerHolder;
import app.metadata2.StreamMetadata;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlayerEventDispatcher implements n0_2.b,
        h.j.b.c.d1.e, h.j.b.c.g1.k, h.j.b.c.l1.p, StatusListener {

    public PlaybackListener metadataSink;
    public final CopyOnWriteArrayList<PlayerStateListener> videoListeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<PlaybackParamsListener> playbackParamListeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<CuesListener> cueListeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<TimelineListener> timelineListeners = new CopyOnWriteArrayList<>();
    public final u0_2 player;

    /**
     * Every subscription happens here, once per dispatcher. This dispatcher and the analytics
     * listener it is given are both wrapped and added to the same player collection. No code in
     * this class removes them again.
     */
    public PlayerEventDispatcher(u0_2 player,
                                 SourceEventListener analyticsListener) {
        this.player = player;

        player.i.add(this);
        player.K(this);
        player.W();
        player.c.h_3.addIfAbsent(new h.j.b.c.p.a(this));
        player.f.add(this);
        player.W();
        player.c.h_3.addIfAbsent(new h.j.b.c.p.a(analyticsListener));
    }

    @Override
    final public void onCues(List<h.j.b.c.g1.b> cues) {
        for (CuesListener cl : cueListeners) {
            cl.onCues(cues);
        }
    }

    @Override
    final public void onPlaybackParametersChanged(l0_2 playbackParameters) {
        for (PlaybackParamsListener pl : playbackParamListeners) {
            pl.onPlaybackParameters(playbackParameters);
        }
    }

    /**
     * Video size changes go to each video listener's onProgress; MediaPlayerController uses them
     * to pick a resize task.
     */
    @Override
    final public void b(int width, int height, int unappliedRotationDegrees,
                        float pixelWidthHeightRatio) {
        for (PlayerStateListener vl : videoListeners) {
            vl.onProgress(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
        }
    }

    /**
     * Forwards the callback to onComplete on every video listener.
     */
    @Override
    final public void i() {
        for (PlayerStateListener vl : videoListeners) {
            vl.onComplete();
        }
    }

    /**
     * Does nothing until metadataSink is set, and ignores null or empty metadata. One pass splits
     * the entries: the first checked type is collected as ID3 frames, the second as ad metadata,
     * and any other entry is dropped. Ad metadata reaches every timed metadata listener inside one
     * AdMetadataHolder. Frames go out as one META event. A batch containing both types produces
     * both.
     */
    @Override
    final public void onMetadata(h.j.b.c.d1.a metadata) {
        PlaybackListener metadataSink = this.metadataSink;
        if (metadataSink == null) {
            return;
        }

        MetadataTracker tracker = (MetadataTracker) metadataSink;
        Objects.requireNonNull(tracker);

        if (metadata == null || metadata.b.length == 0) {
            return;
        }

        ArrayList<h.j.b.c.d1.j.h_2> tags = new ArrayList<>();
        ArrayList<h.j.b.c.d1.g.a> adMetadata = new ArrayList<>();

        for (int i = 0; i < metadata.b.length; i++) {
            h.j.b.c.d1.a.b entry = metadata.b[i];
            if (entry instanceof h.j.b.c.d1.j.h_2) {
                tags.add((h.j.b.c.d1.j.h_2) entry);
            } else if (entry instanceof h.j.b.c.d1.g.a) {
                adMetadata.add((h.j.b.c.d1.g.a) entry);
            }
        }

        if (adMetadata.size() > 0) {
            ListenerHolder holder = tracker.timedMetadataListeners;
            AdMetadataHolder metadataHolder = new AdMetadataHolder(adMetadata);
            for (TimedMetadataListener listener : holder.listeners) {
                listener.onTimedMetadata(metadataHolder);
            }
        }

        if (tags.size() > 0) {
            StreamMetadata.Builder builder = new StreamMetadata.Builder();
            builder.id3Frames = tags;
            AdDataEvent event = new AdDataEvent(builder.build());

            EventRouter.Dispatcher dispatcher = tracker.eventDispatcher;
            Objects.requireNonNull(dispatcher);
            dispatcher.dispatch(MetaEvent.META, event);
        }
    }

    @Override
    final public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        for (PlayerStateListener vl : videoListeners) {
            vl.onStateChanged(playWhenReady, playbackState);
        }
    }

    /**
     * Errors reach every video listener; MediaPlayerController's onError ignores them.
     */
    @Override
    final public void onPlayerError(x e) {
        for (PlayerStateListener vl : videoListeners) {
            vl.onError(e);
        }
    }

    /**
     * The reason code is not forwarded; timeline listeners receive only the timeline and the
     * manifest.
     */
    @Override
    final public void onTimelineChanged(v0_2 timeline, Object manifest, int reason) {
        for (TimelineListener tl : timelineListeners) {
            tl.onTimeline(timeline, manifest);
        }
    }

    // no-ops
    @Override
    final public void onPositionDiscontinuity(int reason) {
    }

    @Override
    final public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    final public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    final public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    final public void onTracksChanged(e0 trackGroups, h.j.b.c.h1.i trackSelections) {
    }

    @Override
    final public void onSeekProcessed() {

    }
}
