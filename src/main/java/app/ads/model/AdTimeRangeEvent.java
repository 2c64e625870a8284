/*
 * AdsEvent exposing a start and end time in seconds, copied as given from the constructor; no
 * check is made that start comes before end.
 */
package app.ads.model;

import com.longtailvideo.jwplayer.media.ads.AdSource;

public class AdTimeRangeEvent implements AdsEvent {

    public final double startTime;
    public final double endTime;

    public AdTimeRangeEvent(AdSource adSource, String adId, double startSeconds, double endSeconds, int loopCount, String gameId) {
        this.startTime = startSeconds;
        this.endTime = endSeconds;
    }
}
