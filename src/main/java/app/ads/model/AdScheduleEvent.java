/*
 * AdsEvent built from ad schedule details, of which the constructor inspects the schedule JSON; it
 * exposes no fields.
 */
package app.ads.model;

import com.longtailvideo.jwplayer.media.ads.AdPosition;
import com.longtailvideo.jwplayer.media.ads.AdSource;

import org.json.JSONObject;

public class AdScheduleEvent implements AdsEvent {

    public AdScheduleEvent(int item, JSONObject schedule, String vpaidTagUrls, String vpaidUrl, AdSource adSource, AdPosition position, String adTagUrl, int seek, int newDuration, String adMeta, String mediaCuePoints, int newPosition, String mediaType, String oldDuration) {
        // A null schedule, or one without an adschedule key, skips parsing. Otherwise the whole
        // schedule object is read by the AdBreakTags JSON constructor.
        if (schedule != null) {
            if (schedule.has("adschedule")) {
                AdBreakTags tags = new AdScheduleItem(schedule);
            }
        }
    }

    /**
     * Inner subclass that only forwards to the JSON constructor of AdBreakTags. Because it is not
     * static, it needs an enclosing AdScheduleEvent instance.
     */
    public class AdScheduleItem extends AdBreakTags {

        public AdScheduleItem(JSONObject jsonObject) {
            super(jsonObject);
        }
    }
}
