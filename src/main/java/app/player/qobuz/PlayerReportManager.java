package app.player.qobuz;

import com.sydarix.qub.common.media.dto.AudioTrackDto;

/**
 * Receives track-change and track-status reports. The Boolean flags are boxed and may be null, but
 * isForced is always set.
 */
public interface PlayerReportManager {
    /**
     * Reports a change from one track to the next
     * @param [audioTrackDto] the previous track
     * @param [nextTrack] the current track
     */
    void reportTrackChange(AudioTrackDto audioTrackDto, AudioTrackDto nextTrack, boolean isForced, Boolean isCompleted);

    /**
     * Reports the status of a track
     * @param [audioTrackDto] the current track
     */
    void reportTrackStatus(AudioTrackDto audioTrackDto, boolean isForced, Boolean isError, Boolean isCompleted);

    /**
     * Resets the report state
     */
    void reset();
}
