/*
 * Turns player callbacks into analytics events. Each event method builds an insertion-ordered map
 * with the track's external id and content id when present, a time in whole seconds and, for
 * checkpoints, a percentage, then passes it to the inherited trackEvent with an action type and an
 * event name. onPlaybackStart stores the source info, source id, source context and media type in
 * fields, which getExtraAttributes and getSourceTypeInfo read later; events sent before the first
 * onPlaybackStart see the constructor defaults. createSourceInfo maps the starting DTO's source
 * type to an album, playlist or page context.
 */
package app.analytics3;

import app.analytics2.AnalyticsTracker;
import app.analytics2.PlaybackTracker;
import app.media.model.MediaItem;
import app.progression.api.ProgressionRepository;

import com.sydarix.qub.common.analytics.AnalyticsConstants.TrackingEventType;
import com.sydarix.qub.common.analytics.AnalyticsConstants.TrackingProperties;
import com.sydarix.qub.common.analytics.AnalyticsConstants.TrackingSourceType;
import com.sydarix.qub.common.analytics.EventType;
import com.sydarix.qub.common.media.dto.AnalyticsDto;
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum;
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum;
import com.sydarix.qub.media.analytics.SourceTypeInfo;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Аналитика только для медиаплеера.
 * С выстраиванием контекстных данных для аналитики
 */
public final class MediaPlayerAnalytics extends BasePlayerAnalytics implements PlaybackTracker {
    /**
     * Источник аналитических событий
     */
    public final AnalyticsTracker analyticsEventService;
    /**
     * Тип медиаресурса
     */
    public final FamilyTypeEnum familyType;
    /**
     * These values are set once in the constructor and returned unchanged by
     * getCompletionThreshold, getProgressIntervalMs (15000 ms, that is 15 s) and
     * getMaxProgressPercent.
     */
    public final float playedThreshold;
    public final long progressionIntervalMs;
    public final int progressionPercent;
    /**
     * sourceId and sourceContext start as empty strings and are overwritten, possibly with null,
     * by each onPlaybackStart. getExtraAttributes passes them on as stored.
     */
    public String sourceId;
    public String sourceContext;
    /**
     * Тип медиаресурса, в котором начался просмотр
     */
    public MediaTypeEnum mediaType;

    /**
     * Аналитика только для медиаплеера.
     * С выстраиванием контекстных данных для аналитики
     * @param analyticsEventService трекер аналитических событий
     * @param progressionService трекер прогресса
     * @param dispatcher диспетчер корутин
     * @param defaultsMask битовая маска параметров по умолчанию (бит 4 — диспетчер по умолчанию)
     */
    public MediaPlayerAnalytics(
        AnalyticsTracker analyticsEventService,
        ProgressionRepository progressionService,
        CoroutineDispatcher dispatcher,
        int defaultsMask
    ) {
        // When the mask has the value 4 set (for example 4 or 5), Dispatchers.IO is used and the
        // dispatcher argument is ignored. The check below repeats the same choice.
        super(
            analyticsEventService,
            progressionService,
            (defaultsMask & 4) != 0 ? Dispatchers.getIO() : dispatcher
        );

        // These null checks run only after the arguments have already reached the superclass
        // constructor.
        Intrinsics.checkNotNullParameter(analyticsEventService, "analyticsEventService");
        Intrinsics.checkNotNullParameter(progressionService, "progressionService");
        Intrinsics.checkNotNullParameter((defaultsMask & 4) != 0 ? Dispatchers.getIO() : dispatcher, "dispatcher");

        // Kept because getExtraAttributes calls buildEventParams on it.
        this.analyticsEventService = analyticsEventService;

        // With these empty defaults, getSourceTypeInfo returns a null source context and a null
        // source id until onPlaybackStart supplies non-blank values.
        this.sourceId = "";
        this.sourceContext = "";
        // mediaType stays the album type until onPlaybackStart replaces it.
        this.mediaType = MediaTypeEnum.QBZ_ALBUM;
        // familyType is fixed to MUSIQUE and is what getFamilyType returns.
        this.familyType = FamilyTypeEnum.MUSIQUE;
        this.playedThreshold = 90.0f;
        this.progressionIntervalMs = 15000L;
        this.progressionPercent = 100;
    }

    /**
     * Отправляем событие о воспроизведении трека
     */
    @Override
    public void onStart() {
        // The track comes from the inherited getMediaTrack, called once for each id. A key is
        // added only for a non-null id, so with no current track the event is still sent, with an
        // empty map.
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();

        String externalId = null;

        MediaItem track1 = this.getMediaTrack();
        if (track1 != null) externalId = track1.getExternalId();

        if (externalId != null) {
            linkedHashMap.put(
                TrackingProperties.TRACK_ID_KEY.getValue(),
                externalId
            );
        }

        MediaItem track2 = this.getMediaTrack();

        String pfuId = track2 != null ? track2.getPfuId() : null;

        if (pfuId != null) {
            linkedHashMap.put(
                TrackingProperties.CONTENT_ID.getValue(),
                pfuId
            );
        }
        
        // Every event from this class uses EventType.ACTION; only the event name and the map
        // differ.
        this.trackEvent(
            EventType.ACTION,
            TrackingEventType.TRACK_PLAYER_PLAYING.getValue(),
            linkedHashMap
        );
    }

    /**
     * Отправляем событие о завершении воспроизведения трека
     * @param mediaTrackDto медиаресурс
     * @param progress позиция воспроизведения
     */
    @Override
    public void onProgress(MediaItem mediaTrackDto, long progress) {
        // Unlike onStart, the track here is the argument and may be null. The time is always
        // added, as integer seconds, so a progress of 15999 ms is sent as "15".
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();

        String externalId;

        if (mediaTrackDto != null) {
            externalId = mediaTrackDto.getExternalId();
        } else {
            externalId = null;
        }

        if (externalId != null) {
            linkedHashMap.put(
                TrackingProperties.TRACK_ID_KEY.getValue(),
                externalId
            );
        }

        String pfuId;

        if (mediaTrackDto != null) {
            pfuId = mediaTrackDto.getPfuId();
        } else {
            pfuId = null;
        }

        if (pfuId != null) {
            linkedHashMap.put(
                TrackingProperties.CONTENT_ID.getValue(),
                pfuId
            );
        }

        linkedHashMap.put(
            TrackingProperties.TIME_KEY.getValue(),
            String.valueOf(progress / 1000)
        );

        this.trackEvent(
            EventType.ACTION,
            TrackingEventType.TRACK_PLAYER_ENDING.getValue(),
            linkedHashMap
        );
    }

    /**
     * Отправляем событие о переходе к следующему треку
     * @param timeMs время воспроизведения
     */
    @Override
    public void onBuffering(Long timeMs) {
        // Reads the current track from getMediaTrack, as onStart does. The time is added only when
        // timeMs is non-null, so a null value omits the time key rather than sending 0.
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();

        String externalId = null;

        MediaItem track = this.getMediaTrack();

        if (track != null) {
            externalId = track.getExternalId();
        } else {
            externalId = null;
        }

        if (externalId != null) {
            linkedHashMap.put(
                TrackingProperties.TRACK_ID_KEY.getValue(),
                externalId
            );
        }

        String pfuId = null;

        MediaItem mediaItem = this.getMediaTrack();
        if (mediaItem != null) {
            pfuId = mediaItem.getPfuId();
        }

        if (pfuId != null) {
            linkedHashMap.put(
                TrackingProperties.CONTENT_ID.getValue(),
                pfuId
            );
        }

        if (timeMs != null) {
            linkedHashMap.put(
                TrackingProperties.TIME_KEY.getValue(),
                String.valueOf(timeMs / 1000)
            );
        }

        this.trackEvent(
            EventType.ACTION,
            TrackingEventType.TRACK_PLAYER_NEXT.getValue(),
            linkedHashMap
        );
    }

    /**
     * Сохраняем ключевые данные о старте воспроизведения
     */
    @Override
    public void onPlaybackStart(AnalyticsDto contextDto, String sourceId, String sourceContext, MediaTypeEnum sourceTypeMedia) {
        // Only sourceTypeMedia is checked. contextDto, sourceId and sourceContext may be null and
        // are stored or passed on as they are.
        Intrinsics.checkNotNullParameter(sourceTypeMedia, "sourceTypeMedia");
        this.setSourceInfo(this.createSourceInfo(contextDto));
        this.sourceId = sourceId;
        this.sourceContext = sourceContext;
        this.mediaType = sourceTypeMedia;
    }

    /**
     * Отправляем событие отмены воспроизведения
     * @param mediaTrackDto медиаресурс
     * @param progressMs время воспроизведения
     */
    @Override
    public void onSeek(MediaItem mediaTrackDto, Long progressMs) {
        // mediaTrackDto must be non-null here, unlike in onProgress. The time key is omitted when
        // progressMs is null.
        Intrinsics.checkNotNullParameter(mediaTrackDto, "mediaTrackDto");
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();

        String externalId = mediaTrackDto.getExternalId();

        if (externalId != null) {
            linkedHashMap.put(
                TrackingProperties.TRACK_ID_KEY.getValue(),
                externalId
            );
        }

        String pfuId = mediaTrackDto.getPfuId();
        
        if (pfuId != null) {
            linkedHashMap.put(
                TrackingProperties.CONTENT_ID.getValue(),
                pfuId
            );
        }

        if (progressMs != null) {
            linkedHashMap.put(
                TrackingProperties.TIME_KEY.getValue(),
                String.valueOf(progressMs / 1000)
            );
        }

        this.trackEvent(
            EventType.ACTION,
            TrackingEventType.TRACK_PLAYER_CANCELED.getValue(),
            linkedHashMap
        );
    }

    /**
     * Отправляем событие о предыдущем медиаресурсе
     * @param timeMs время воспроизведения
     */
    @Override
    public void onVolumeChange(Long timeMs) {
        // Builds the same map as onBuffering, read from getMediaTrack, but sends it under the
        // previous-track event name.
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();

        String externalId = null;

        MediaItem mediaItem = this.getMediaTrack();

        if (mediaItem != null) {
            externalId = mediaItem.getExternalId();
        } else {
            externalId = null;
        }

        if (externalId != null) {
            linkedHashMap.put(
                TrackingProperties.TRACK_ID_KEY.getValue(),
                externalId
            );
        }

        String pfuId = null;

        MediaItem track1 = this.getMediaTrack();

        if (track1 != null) {
            pfuId = track1.getPfuId();
        }

        if (pfuId != null) {
            linkedHashMap.put(
                TrackingProperties.CONTENT_ID.getValue(),
                pfuId
            );
        }

        if (timeMs != null) {
            linkedHashMap.put(
                TrackingProperties.TIME_KEY.getValue(),
                String.valueOf(timeMs / 1000)
            );
        }

        this.trackEvent(
            EventType.ACTION,
            TrackingEventType.TRACK_PLAYER_PREVIOUS.getValue(),
            linkedHashMap
        );
    }

    /**
     * Дополнительные атрибуты событий аналитики
     */
    @Override
    public Map<String, String> getExtraAttributes() {
        // Passes the stored DTO's source type, the property name chosen by createSourceInfo, and
        // the raw sourceId and sourceContext, which are not blank-filtered here as they are in
        // getSourceTypeInfo. getSourceInfo() must already hold a value, because its analyticsDto
        // is dereferenced.
        return analyticsEventService.buildEventParams(
            getSourceInfo().analyticsDto.getSourceType(),
            getSourceInfo().sourceTypeProperty,
            sourceId,
            sourceContext
        );
    }

    /**
     * Максимальный процент отслеживанием воспроизведения
     */
    @Override
    public int getMaxProgressPercent() {
        return progressionPercent;
    }

    /**
     * Данные о начале воспроизведения для аналитики
     */
    @Override
    public SourceTypeInfo getSourceTypeInfo() {
        String str2 = this.sourceContext;
        String str3 = null;

        boolean n;

        // A null sourceContext, or a blank one, is passed as null. sourceId below
        // follows the same rule, and mediaType is passed unchanged.
        if (str2 != null) {
            n = StringsKt.isBlank(str2);
        } else {
            n = false;
        }

        if (n) {
            str2 = null;
        }

        String str4 = this.sourceId;

        if (str4 != null) {
            boolean n2 = StringsKt.isBlank(str4);

            if (!n2) {
                str3 = str4;
            }
        }

        MediaTypeEnum media = this.mediaType;

        // For example, sourceContext "  " and sourceId "42" give SourceTypeInfo(null, "42",
        // mediaType).
        return new SourceTypeInfo(str2, str3, media);
    }

    /**
     * Тип медиаресурса
     */
    @Override
    public FamilyTypeEnum getFamilyType() {
        return familyType;
    }

    /**
     * Порог воспроизведения в процентах
     */
    @Override
    public float getCompletionThreshold() {
        return playedThreshold;
    }

    /**
     * Промежуток времени между прогрессом в аналитике
     */
    @Override
    public long getProgressIntervalMs() {
        return progressionIntervalMs;
    }

    /**
     * Отправляем событие о достижении контрольной точки
     * @param mediaTrackDto медиаресурс
     * @param durationMs продолжительность воспроизведения
     * @param percent контрольная точка
     */
    @Override
    public void sendQuartileEvent(MediaItem mediaTrackDto, long durationMs, Integer percent) {
        // mediaTrackDto is dereferenced without a check, so callers must pass a track. The percent
        // key is added only when percent is non-null: 25 is sent as "25", and a duration of 65500
        // ms becomes "65".
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        String externalId = mediaTrackDto.getExternalId();
        if (externalId != null) {
            linkedHashMap.put(
                TrackingProperties.TRACK_ID_KEY.getValue(),
                externalId
            );
        }

        String pfuId = mediaTrackDto.getPfuId();

        if (pfuId != null) {
            linkedHashMap.put(
                TrackingProperties.CONTENT_ID.getValue(),
                pfuId
            );
        }

        long seconds = durationMs / 1000;

        linkedHashMap.put(
            TrackingProperties.TIME_KEY.getValue(),
            String.valueOf(seconds)
        );

        if (percent != null) {
            linkedHashMap.put(
                TrackingProperties.PERCENTAGE_KEY.getValue(),
                String.valueOf(percent.intValue())
            );
        }

        // The same event name is used for every checkpoint, so the percentage property is what
        // tells checkpoints apart.
        this.trackEvent(
            EventType.ACTION,
            TrackingEventType.TRACK_PLAYER_PERCENT_PLAYED.getValue(),
            linkedHashMap
        );
    }

    /**
     * Отправляем событие о проигрыше первых 30 секунд медиаресурса
     * @param mediaTrackDto медиаресурс
     * @param durationMs продолжительность воспроизведения
     */
    @Override
    public void sendHeartbeat(MediaItem mediaTrackDto, long durationMs) {
        // Builds the same map as sendQuartileEvent without the percentage: a non-null track is
        // required, and the time is always present in whole seconds.
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        String externalId = mediaTrackDto.getExternalId();
        if (externalId != null) {
            linkedHashMap.put(
                TrackingProperties.TRACK_ID_KEY.getValue(),
                externalId
            );
        }

        String pfuId = mediaTrackDto.getPfuId();

        if (pfuId != null) {
            linkedHashMap.put(
                TrackingProperties.CONTENT_ID.getValue(),
                pfuId
            );
        }

        long seconds = durationMs / 1000;

        linkedHashMap.put(
            TrackingProperties.TIME_KEY.getValue(),
            String.valueOf(seconds)
        );

        this.trackEvent(
            EventType.ACTION,
            TrackingEventType.TRACK_PLAYER_30S_PLAYED.getValue(),
            linkedHashMap
        );
    }

    /**
     * Создаём контекстные данные для аналитики в зависимости от раздела, где начался просмотр медиаресурса
     * @param dto контекстные данные о начале воспроизведения
     */
    @Override
    public AnalyticsPlayerTrackingSourceInfo createSourceInfo(AnalyticsDto dto) {
        // Chooses one of three contexts by comparing the DTO's source type with media type values.
        // The property name returned here is the one getExtraAttributes later passes to
        // buildEventParams.
        String sourceType;

        // A null dto gives a null source type, which is then compared against the same values.
        if (dto != null) {
            sourceType = dto.getSourceType();
        } else {
            sourceType = null;
        }

        // In the album branch, the DTO is replaced by a new one that carries only the album source
        // type and a null second argument, and the original source type is kept as the progression
        // context type.
        if (Intrinsics.areEqual(
            sourceType,
            MediaTypeEnum.QBZ_ALBUM.getValue()
        )) {
            return new AnalyticsPlayerTrackingSourceInfo(
                new AnalyticsDto(
                    TrackingSourceType.SOURCE_TYPE_ALBUM.getValue(),
                    null
                ),
                TrackingProperties.SOURCE_ALBUM_ID.getValue(),
                dto.getSourceType()
            );
        } else if (Intrinsics.areEqual(
            sourceType,
            MediaTypeEnum.QBZ_USER_PLAYLIST.getValue()
        ) || Intrinsics.areEqual(
            sourceType,
            MediaTypeEnum.SYSTEM_PLAYLIST.getValue()
        )) {
            // User playlists and system playlists both map to the playlist source type, again
            // keeping the original source type as the progression context.
            return new AnalyticsPlayerTrackingSourceInfo(
                new AnalyticsDto(
                    TrackingSourceType.SOURCE_TYPE_PLAYLIST.getValue(),
                    null
                ),
                TrackingProperties.SOURCE_PLAYLIST_ID.getValue(),
                dto.getSourceType()
            );
        } else {
            // Any other source type keeps the given DTO, or getDefaultAnalyticsDto() when it is
            // null, records the page id property, and always uses the album media type value as
            // the progression context.
            return new AnalyticsPlayerTrackingSourceInfo(
                dto == null ? getDefaultAnalyticsDto() : dto,
                TrackingProperties.SOURCE_PAGE_ID.getValue(),
                MediaTypeEnum.QBZ_ALBUM.getValue()
            );
        }
    }
}
