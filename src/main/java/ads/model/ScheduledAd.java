/*
 * Ad configuration with a single schedule string, written under the schedule key after the base
 * fields. Its only constructor copies another ScheduledAd, so each instance is made from an
 * existing one.
 */
package ads.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ScheduledAd extends AdConfig {

    public String schedule;

    public ScheduledAd(ScheduledAd in) {
        super(in);
        schedule = in.schedule;
    }

    public JSONObject toJson() {
        JSONObject jObj = super.toJson();
        if (jObj != null) {
            try {
                jObj.putOpt("schedule", schedule);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jObj;
    }

    @Override
    public AdConfig copy() {
        return new ScheduledAd(this);
    }

}
