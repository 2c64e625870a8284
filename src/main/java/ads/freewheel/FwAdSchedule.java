/*
 * Adds an FwSettings object to AdSchedule and writes its JSON into the base schedule JSON under
 * "fwsettings".
 */
package ads.freewheel;

import com.longtailvideo.jwplayer.media.ads.AdSource;

import ads.model.AdConfig;
import ads.model.AdSchedule;
import ads.model.VastAd;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ad schedule that also serializes its settings under "fwsettings".
 */

public class FwAdSchedule extends AdSchedule {

    public final FwSettings settings;

    public FwAdSchedule(AdSource source, List<VastAd> schedule, FwSettings settings) {
        super(source, schedule);
        this.settings = settings;
    }

    public FwAdSchedule(FwAdSchedule source) {
        super(source);
        // Copies share one FwSettings instance, so a field change through one schedule shows in
        // all copies.
        settings = source.settings;
    }

    @Override
    public AdConfig copy() {
        return new FwAdSchedule(this);
    }

    @Override
    public JSONObject toJson() {
        JSONObject ob = super.toJson();
        if (ob != null) {
            try {
                // putOpt leaves the key out when the settings serialize to null, and on
                // JSONException the base JSON is returned without it.
                ob.putOpt("fwsettings", this.settings.toJson());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return ob;
    }
}
