/*
 * Consumer that casts each received object to MediaDownloadable.DownloadEventListener and calls
 * its onDownloadStarted with the stored video, start time and options map. Any other object type
 * throws ClassCastException.
 */
package app.offline.callbacks;

import com.brightcove.player.model.Video;
import com.brightcove.player.offline.MediaDownloadable;

import java.util.Map;

public final class DownloadStartedConsumer implements n.c.n.c {
    public final Video video;
    public final long startTime;
    public final Map options;

    @Override
    public final void accept(Object obj) {
        ((MediaDownloadable.DownloadEventListener) obj).onDownloadStarted(this.video, this.startTime, this.options);
    }

    /**
     * The map is kept as the reference given, not a copy, so later changes to it reach the
     * listeners.
     */
    public DownloadStartedConsumer(Video video, long startTime, Map map) {
        this.video = video;
        this.startTime = startTime;
        this.options = map;
    }
}
