/*
 * Ad configuration holding a list of VastAd entries plus schedule-wide options, serialized by
 * adding keys to the base JSON object.
 */
package ads.model;

import com.longtailvideo.jwplayer.media.ads.AdSource;

import ads.defaults.AdDefaults;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AdSchedule extends AdConfig {

    public List<VastAd> ads;
    public String podMessage;
    public Boolean conditionalOptOut;
    public Integer creativeTimeout;

    public AdSchedule(AdSource source, List<VastAd> schedule) {
        super(source);
        this.ads = schedule;
    }

    @Override
    public AdConfig copy() {
        return new AdSchedule(this);
    }

    @Override
    public JSONObject toJson() {
        // A null base object means serialization failed, and it is passed back unchanged.
        JSONObject jsonAdConfig = super.toJson();
        if (jsonAdConfig != null) {
            try {
                // toJsonArray returns null for a null list, and putOpt then leaves the schedule
                // key out.
                jsonAdConfig.putOpt("schedule", AdDefaults.toJsonArray(ads));
                jsonAdConfig.putOpt("podmessage", podMessage);
                jsonAdConfig.putOpt("conditionaladoptout", conditionalOptOut);
                jsonAdConfig.putOpt("creativeTimeout", creativeTimeout);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonAdConfig;
    }

    public AdSchedule(AdSchedule old) {
        super(old);
        // copyAds builds new VastAd objects with new tag and param collections, so editing the
        // copy's ads leaves the original's unchanged.
        ads = VastAd.copyAds(old.ads);
        podMessage = old.podMessage;
        conditionalOptOut = old.conditionalOptOut;
        creativeTimeout = old.creativeTimeout;
    }

}
