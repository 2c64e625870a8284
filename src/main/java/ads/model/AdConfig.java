/*
 * Abstract base for ad configurations, holding the fields every ad kind shares. Subclasses extend
 * toJson by adding their own keys to the object returned here. They implement copy through a chain
 * of copy constructors, each copying its own fields after calling its parent's.
 */
package ads.model;

import com.longtailvideo.jwplayer.media.ads.AdSource;

import ads.defaults.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base advertisement for providing info about VAST ad schedule, VAST for video and IMA.
 */
public abstract class AdConfig implements JsonSerializable {

    public AdSource source;

    public AdConfig(AdSource source) {
        this.source = source;
    }

    public abstract AdConfig copy();

    public JSONObject toJson() {
        JSONObject item = null;
        try {
            item = new JSONObject();
            item.putOpt("client", source.toString());
            item.putOpt("admessage", adMessage);

            // -1 marks an unset skip offset, so the key is written only for a configured value
            // such as 5.
            if (skipOffset != -1) {
                item.putOpt("skipoffset", skipOffset);
            }

            item.putOpt("cuetext", cueText);
            item.putOpt("skiptext", skipText);
            item.putOpt("skipmessage", skipMessage);
            item.putOpt("vpaidcontrols", vpaidControls);
            item.putOpt("rules", rules);
        } catch (JSONException e) {
            e.printStackTrace();
            // A null return signals failure; the subclass toJson methods check for null before
            // adding their keys.
            item = null;
        }

        return item;
    }

    public AdConfig(AdConfig old) {
        source = old.source;
        adMessage = old.adMessage;
        skipOffset = old.skipOffset;
        cueText = old.cueText;
        skipText = old.skipText;
        skipMessage = old.skipMessage;
        rules = old.rules;
        vpaidControls = old.vpaidControls;
    }

    public String adMessage;
    public int skipOffset = -1;
    public String cueText;
    public String skipText;
    public String skipMessage;
    public Integer rules;
    public Boolean vpaidControls;

}
