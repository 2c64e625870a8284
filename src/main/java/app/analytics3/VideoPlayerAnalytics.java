/*
 * Turns video player callbacks into tracking events, and supplies the per-item attributes and
 * fixed thresholds that BasePlayerAnalytics asks for. Each callback builds a LinkedHashMap of
 * string properties, usually a time computed as value / 1000. It then hands the map to the
 * inherited trackEvent with EventType.TRACK and one TrackingEventType value. getExtraAttributes
 * reads the current media track and source info from the base class and delegates to the
 * AnalyticsTracker given at construction. It therefore works only once the base class holds a
 * VideoDto or a VideoStreamDto.
 */
package app.analytics3;

import com.sydarix.qub.common.analytics.AnalyticsConstants.TrackingEventType;
import com.sydarix.qub.common.analytics.AnalyticsConstants.TrackingProperties;
import com.sydarix.qub.common.analytics.EventType;
import com.sydarix.qub.common.media.dto.AnalyticsDto;
import com.sydarix.qub.common.media.dto.VideoDto;
import com.sydarix.qub.common.media.dto.VideoStreamDto;
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum;
import com.sydarix.qub.media.analytics.SourceTypeInfo;

import java.util.LinkedHashMap;
import java.util.Map;

import app.analytics2.AnalyticsTracker;
import app.analytics2.PlaybackTracker;
import app.media.model.MediaItem;
import app.progression.api.ProgressionRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class VideoPlayerAnalytics extends BasePlayerAnalytics implements PlaybackTracker {

    /**
     * This is the same tracker instance that is handed to the base constructor; it is kept here so
     * getExtraAttributes can call buildVideoParams and buildStreamParams directly.
     */
    public final AnalyticsTracker analyticsEventService4;
    /**
     * These are fixed values served by the getters below. The 95 percent limit is held twice, as
     * float 95.0f and as int 95, because getCompletionThreshold and getMaxProgressPercent return
     * different types.
     */
    public final FamilyTypeEnum familyType = FamilyTypeEnum.TELE;
    public final float progressThreshold = 95.0f;
    public final long saveIntervalMillis = 15000;
    public final int percentThreshold = 95;

    /**
     * With i = 4 the base class receives Dispatchers.getIO() and defaultDispatcher0 is ignored, so
     * it may be null. With i = 0 the given dispatcher, null or not, is passed on unchanged.
     */
    public VideoPlayerAnalytics(
            AnalyticsTracker analyticsEventService,
            ProgressionRepository progressionService,
            CoroutineDispatcher defaultDispatcher0,
            int i) {
        // bit 4 of the mask selects the default dispatcher
        super(analyticsEventService, progressionService, (i & 4) != 0 ? Dispatchers.getIO() : defaultDispatcher0);
        // These checks run only after super(...), since Java requires the super call first. A null
        // tracker or repository therefore reaches the base constructor before these throw.
        Intrinsics.checkNotNullParameter(analyticsEventService, "analyticsEventService");
        Intrinsics.checkNotNullParameter(progressionService, "progressionService");
        this.analyticsEventService4 = analyticsEventService;
    }

    @Override
    public void onStart() {
        // Sends PLAYER_PLAYING with a null property map rather than an empty one.
        trackEvent(EventType.TRACK, TrackingEventType.PLAYER_PLAYING.getValue(), (Map<String, String>) null);
    }

    @Override
    public void onProgress(MediaItem mediaDto, long j) {
        Map<String, String> linkedHashMap = new LinkedHashMap<>();
        // The position goes under PLAYER_TIME_KEY as j / 1000 with integer division, so j = 61500
        // gives "61" and j = 999 gives "0". The event type is PLAYER_ENDING.
        linkedHashMap.put(TrackingProperties.PLAYER_TIME_KEY.getValue(), String.valueOf(j / 1000));
        trackEvent(EventType.TRACK, TrackingEventType.PLAYER_ENDING.getValue(), linkedHashMap);
    }

    @Override
    public void onBuffering(Long l) {
        Map<String, String> linkedHashMap = new LinkedHashMap<>();
        // A null value still sends PLAYER_NEXT, but with an empty map and no time entry.
        if (l != null) {
            long longValue = l.longValue();
            linkedHashMap.put(TrackingProperties.PLAYER_TIME_KEY.getValue(), String.valueOf(longValue / 1000));
        }
        trackEvent(EventType.TRACK, TrackingEventType.PLAYER_NEXT.getValue(), linkedHashMap);
    }

    @Override
    public void onSeek(MediaItem mediaTrackDto, Long l) {
        // Unlike onBuffering and onVolumeChange, this requires a non-null media item. The position
        // may be null, and then the PLAYER_CANCELED event carries no time.
        Intrinsics.checkNotNullParameter(mediaTrackDto, "mediaTrackDto");
        Map<String, String> linkedHashMap = new LinkedHashMap<>();
        if (l != null) {
            long longValue = l.longValue();
            linkedHashMap.put(TrackingProperties.PLAYER_TIME_KEY.getValue(), String.valueOf(longValue / 1000));
        }
        trackEvent(EventType.TRACK, TrackingEventType.PLAYER_CANCELED.getValue(), linkedHashMap);
    }

    @Override
    public void onVolumeChange(Long l) {
        // Same shape as onBuffering, but the event sent is PLAYER_PREVIOUS.
        Map<String, String> linkedHashMap = new LinkedHashMap<>();
        if (l != null) {
            long longValue = l.longValue();
            linkedHashMap.put(TrackingProperties.PLAYER_TIME_KEY.getValue(), String.valueOf(longValue / 1000));
        }
        trackEvent(EventType.TRACK, TrackingEventType.PLAYER_PREVIOUS.getValue(), linkedHashMap);
    }

    @Override
    public Map<String, String> getExtraAttributes() {
        // The parameter builder is chosen by the runtime class of the current track. A null track
        // fails both instanceof tests and falls through to the exception, whose message then ends
        // in "null".
        MediaItem mediaDto = this.getMediaTrack();
        if (mediaDto instanceof VideoDto) {
            AnalyticsPlayerTrackingSourceInfo sourceTrakingInfo = this.getSourceInfo();
            VideoDto videoDto = (VideoDto) mediaDto;
            // Throws when getSourceInfo returns null; only its analyticsDto field is passed on to
            // the tracker.
            Intrinsics.checkNotNullParameter(sourceTrakingInfo, "sourceTrakingInfo");
            Intrinsics.checkNotNullParameter(videoDto, "videoDto");
            return analyticsEventService4.buildVideoParams(videoDto, sourceTrakingInfo.analyticsDto);
        } else if (mediaDto instanceof VideoStreamDto) {
            AnalyticsPlayerTrackingSourceInfo sourceTrakingInfo2 = this.getSourceInfo();
            VideoStreamDto videoStreamDto = (VideoStreamDto) mediaDto;
            Intrinsics.checkNotNullParameter(sourceTrakingInfo2, "sourceTrakingInfo");
            Intrinsics.checkNotNullParameter(videoStreamDto, "videoStreamDto");
            return analyticsEventService4.buildStreamParams(videoStreamDto, sourceTrakingInfo2.analyticsDto);
        } else {
            // Any other track type is rejected with IllegalStateException rather than given an
            // empty attribute map.
            throw new IllegalStateException("VideoPlayerAnalytics not supported mediaDto of type: " + mediaDto);
        }
    }

    @Override
    public int getMaxProgressPercent() {
        return percentThreshold;
    }

    @Override
    public FamilyTypeEnum getFamilyType() {
        return familyType;
    }

    @Override
    public float getCompletionThreshold() {
        return progressThreshold;
    }

    @Override
    public long getProgressIntervalMs() {
        return saveIntervalMillis;
    }


    @Override
    public void sendQuartileEvent(MediaItem mediaDto, long j, Integer num) {
        Map<String, String> linkedHashMap = new LinkedHashMap<>();
        // The time entry is always present, and the percentage entry only when num is non-null.
        // For example, j = 30000 and num = 25 give time "30" and percentage "25".
        linkedHashMap.put(TrackingProperties.PLAYER_TIME_KEY.getValue(), String.valueOf(j / 1000));
        if (num != null) {
            num.intValue();
            linkedHashMap.put(TrackingProperties.PERCENTAGE_KEY.getValue(), String.valueOf(num.intValue()));
        }
        trackEvent(EventType.TRACK, TrackingEventType.PLAYER_PERCENT_PLAYED.getValue(), linkedHashMap);
    }

    @Override
    public void sendHeartbeat(MediaItem mediaDto, long j) {
        // the parameters are built but no event is sent
        Map<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put(TrackingProperties.PLAYER_TIME_KEY.getValue(), String.valueOf(j / 1000));
    }

    @Override
    public AnalyticsPlayerTrackingSourceInfo createSourceInfo(AnalyticsDto analyticsDto) {
        // A null analyticsDto is replaced by getDefaultAnalyticsDto(), but the source type stays
        // null, because the third argument reads the original argument rather than the default.
        // The second argument is always the empty string.
        return new AnalyticsPlayerTrackingSourceInfo(analyticsDto != null ? analyticsDto : getDefaultAnalyticsDto(), "", analyticsDto != null ? analyticsDto.getSourceType() : null);
    }

    @Override
    public SourceTypeInfo getSourceTypeInfo() {
        // This class provides no SourceTypeInfo; the result is null.
        return null;
    }
}
