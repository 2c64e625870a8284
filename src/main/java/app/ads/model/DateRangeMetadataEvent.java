/*
 * Timed metadata event for a date range. It adds a key-value map and a date to the identifier,
 * position and duration that the InPlaylistTimedMetadataEvent base class takes.
 */
package app.ads.model;

import com.longtailvideo.jwplayer.events.InPlaylistTimedMetadataEvent;

import java.util.Date;
import java.util.Map;

public class DateRangeMetadataEvent extends InPlaylistTimedMetadataEvent {
    public Map<String, String> metadata;
    public Date date;

    public DateRangeMetadataEvent(Map<String, String> metadata, String identifier, double positionMs, double durationMs, String origin, Date date, double degrees) {
        super(identifier, positionMs, durationMs);
        this.metadata = metadata;
        this.date = date;
    }

    /**
     * This override of a() always returns DATE_RANGE, which sets it apart from
     * ProgramDateTimeEvent, whose override returns PROGRAM_DATE_TIME.
     */
    @Override
    public MetadataType a() {
        return MetadataType.DATE_RANGE;
    }
}
