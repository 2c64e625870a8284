package app.analytics3;

import app.analytics2.PlaybackTracker;
import app.media.model.MediaItem;

import com.sydarix.qub.common.media.dto.AnalyticsDto;
import com.sydarix.qub.common.media.dto.AudioTrackDto;
import com.sydarix.qub.common.media.dto.VideoDto;
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum;

import kotlin.jvm.internal.Intrinsics;

/**
 * Аналитика для медиаплеера,
 * где выбирается конкретный трекер аналитики
 * из групп трекеров для аудио или видео.
 */
public final class RoutingPlayerAnalytics implements PlaybackTracker {
    /**
     * Группы трекеров для аудио или видео
     */
    public final PlaybackTracker audioAnalytics;
    public final PlaybackTracker videoAnalytics;
    /**
     * Текущее медиаресурс для воспроизведения
     */
    public MediaItem currentTrack;

    /**
     * @param audioPlayerAnalytics группа трекеров для аудио
     * @param videoPlayerAnalytics группа трекеров для видео
     */
    public RoutingPlayerAnalytics(
        PlaybackTracker audioPlayerAnalytics,
        PlaybackTracker videoPlayerAnalytics
    ) {
        Intrinsics.checkNotNullParameter(audioPlayerAnalytics, "audioPlayerAnalytics");
        Intrinsics.checkNotNullParameter(videoPlayerAnalytics, "videoPlayerAnalytics");
        this.audioAnalytics = audioPlayerAnalytics;
        this.videoAnalytics = videoPlayerAnalytics;
    }

    /**
     * Трекер аналитики в зависимости от типа медиаресурса
     */
    public final PlaybackTracker getActiveAnalytics() {
        // Routing depends on the runtime class of currentTrack: AudioTrackDto goes to audio and
        // VideoDto goes to video. Any other type, or null, returns null, and routed calls are then
        // dropped. In this class only onReplay assigns currentTrack, so routed events before the
        // first onReplay are dropped.
        MediaItem mediaTrackDto = this.currentTrack;
        if (mediaTrackDto instanceof AudioTrackDto) {
            return this.audioAnalytics;
        }
        if (mediaTrackDto instanceof VideoDto) {
            return this.videoAnalytics;
        }
        return null;
    }

    /**
     * Отправляем событие о воспроизведении медиаресурса,
     * с перенаправлением на соответствующий трекер
     */
    @Override
    public void onStart() {
        PlaybackTracker playerAnalytics = getActiveAnalytics();
        if (playerAnalytics != null) {
            playerAnalytics.onStart();
        }
    }

    /**
     * Отправляем событие об остановки воспроизведении медиаресурса,
     * с перенаправлением на соответствующий трекер
     */
    @Override
    public void onStop() {
        PlaybackTracker playerAnalytics = getActiveAnalytics();
        if (playerAnalytics != null) {
            playerAnalytics.onStop();
        }
    }

    /**
     * Отправляем событие о завершении воспроизведения медиаресурса,
     * с перенаправлением на соответствующий трекер
     * @param mediaTrackDto медиаресурс
     * @param progressMs позиция воспроизведения
     */
    @Override
    public void onProgress(MediaItem mediaTrackDto, long progressMs) {
        // Routing uses currentTrack, not the type of mediaTrackDto. A track argument that differs
        // from currentTrack still goes to currentTrack's tracker. The same applies to the other
        // methods that take a track.
        PlaybackTracker playerAnalytics = getActiveAnalytics();
        if (playerAnalytics != null) {
            playerAnalytics.onProgress(mediaTrackDto, progressMs);
        }
    }

    /**
     * Отправляем событие о переходе к следующему медиаресурсу,
     * с перенаправлением на соответствующий трекер
     * @param timeMs время воспроизведения
     */
    @Override
    public void onBuffering(Long timeMs) {
        PlaybackTracker playerAnalytics = getActiveAnalytics();
        if (playerAnalytics != null) {
            playerAnalytics.onBuffering(timeMs);
        }
    }

    /**
     * Передаём данные о начале воспроизведения трекеру аудио
     */
    @Override
    public void onPlaybackStart(AnalyticsDto contextDto, String sourceId, String sourceContext, MediaTypeEnum sourceTypeMedia) {
        Intrinsics.checkNotNullParameter(sourceTypeMedia, "sourceTypeMedia");
        // Always goes to the audio tracker whatever currentTrack is, so the video tracker never
        // receives start context from here.
        this.audioAnalytics.onPlaybackStart(contextDto, sourceId, sourceContext, sourceTypeMedia);
    }

    @Override
    public void onPlaybackEnd(MediaItem mediaTrackDto) {
        Intrinsics.checkNotNullParameter(mediaTrackDto, "mediaTrackDto");

        PlaybackTracker playerAnalytics = getActiveAnalytics();

        if (playerAnalytics != null) {
            playerAnalytics.onPlaybackEnd(mediaTrackDto);
        }
    }

    /**
     * Отправляем событие об отмене воспроизведении медиаресурса,
     * с перенаправлением на соответствующий трекер
     * @param mediaTrackDto медиаресурс
     * @param progressMs позиция воспроизведения
     */
    @Override
    public void onSeek(MediaItem mediaTrackDto, Long progressMs) {
        Intrinsics.checkNotNullParameter(mediaTrackDto, "mediaTrackDto");

        PlaybackTracker playerAnalytics = getActiveAnalytics();

        if (playerAnalytics != null) {
            playerAnalytics.onSeek(mediaTrackDto, progressMs);
        }
    }

    /**
     * Отправляем событие о возобновлении воспроизведения
     * для аудио и видео медиаресурсов
     */
    @Override
    public void onPlaybackResume(AnalyticsDto analyticsDto) {
        // Sent to both trackers without routing, audio first, so this works even while
        // currentTrack is null.
        this.audioAnalytics.onPlaybackResume(analyticsDto);
        this.videoAnalytics.onPlaybackResume(analyticsDto);
    }

    @Override
    public void onPositionUpdate(MediaItem mediaTrackDto, long currentTime, long currentContentDuration) {
        Intrinsics.checkNotNullParameter(mediaTrackDto, "mediaTrackDto");

        PlaybackTracker playerAnalytics = getActiveAnalytics();

        if (playerAnalytics != null) {
            playerAnalytics.onPositionUpdate(mediaTrackDto, currentTime, currentContentDuration);
        }
    }

    @Override
    public void onChunkLoaded(MediaItem mediaTrackDto, long currentTime, int currentSegmentIndex, long currentSegmentStartTimestampMs, long currentSegmentEndTimestampMs) {
        Intrinsics.checkNotNullParameter(mediaTrackDto, "mediaTrackDto");

        PlaybackTracker playerAnalytics = getActiveAnalytics();

        if (playerAnalytics != null) {
            playerAnalytics.onChunkLoaded(mediaTrackDto, currentTime, currentSegmentIndex, currentSegmentStartTimestampMs, currentSegmentEndTimestampMs);
        }
    }

    @Override
    public void onVolumeChange(Long timeMs) {
        PlaybackTracker playerAnalytics = getActiveAnalytics();
        
        if (playerAnalytics != null) {
            playerAnalytics.onVolumeChange(timeMs);
        }
    }

    @Override
    public void onReplay(MediaItem mediaTrackDto) {
        // Must be assigned before routing so that the replay goes to the tracker for the new track
        // and not for the previous one.
        this.currentTrack = mediaTrackDto;

        PlaybackTracker playerAnalytics = getActiveAnalytics();
        
        if (playerAnalytics != null) {
            playerAnalytics.onReplay(mediaTrackDto);
        }
    }
}
