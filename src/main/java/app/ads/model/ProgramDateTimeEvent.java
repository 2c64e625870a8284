/*
 * Timed metadata event for a program date-time, adding a Date to the identifier, position and
 * duration passed to the base class.
 */
package app.ads.model;

import com.longtailvideo.jwplayer.events.InPlaylistTimedMetadataEvent;

import java.util.Date;

public class ProgramDateTimeEvent extends InPlaylistTimedMetadataEvent {

    public Date date;

    public ProgramDateTimeEvent(String identifier, double positionMs, double durationMs, Date date) {
        super(identifier, positionMs, durationMs);
        this.date = date;
    }

    /**
     * a() returns PROGRAM_DATE_TIME to mark this event's metadata type.
     */
    @Override
    public MetadataType a() {
        return MetadataType.PROGRAM_DATE_TIME;
    }
}
