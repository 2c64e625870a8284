/*
 * Declares the callbacks a media player reports for analytics. They cover tracker start and stop,
 * and playback start with its AnalyticsDto and media id, title and type. They also cover resume,
 * end, replay, seeks, progress and position updates, chunk loads with index and bounds, buffering
 * durations and volume changes.
 */
package app.analytics2;

import com.sydarix.qub.common.media.dto.AnalyticsDto;
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum;

import app.media.model.MediaItem;

public interface PlaybackTracker {
    void onBuffering(Long duration);

    void onSeek(MediaItem item, Long position);

    void onPlaybackResume(AnalyticsDto analytics);

    void onReplay(MediaItem item);

    void onPositionUpdate(MediaItem item, long position, long duration);

    void onPlaybackEnd(MediaItem item);

    void onProgress(MediaItem item, long position);

    void onChunkLoaded(MediaItem item, long position, int index, long start, long end);

    void onPlaybackStart(AnalyticsDto analytics, String mediaId, String mediaTitle, MediaTypeEnum mediaType);

    void onVolumeChange(Long volume);

    void onStart();

    void onStop();
}
