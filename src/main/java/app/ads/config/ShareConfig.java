/*
 * Holds a link, code, heading and site list. The values are read from styled attributes or copied
 * from another instance, and toJson or toString gives the JSON form. Attributes reads the three
 * strings by fixed TypedArray index; the site list is never filled from attributes.
 */
package app.ads.config;

import android.content.res.TypedArray;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.defaults.JsonSerializable;

@Instrumented
public final class ShareConfig implements JsonSerializable {

    public String code;
    public String heading;
    public String link;
    public List<String> sites;

    @Override
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("link", this.link);
            json.putOpt("code", this.code);
            json.putOpt("heading", this.heading);
            // A null list is omitted; a non-null list becomes a JSONArray of its strings, so
            // [facebook, email] gives ["facebook","email"].
            json.putOpt("sites", this.sites == null ? null : new JSONArray(this.sites));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }
    @Override
    public final String toString() {
        // Serializes through the instrumentation wrapper, the same way LogoConfig2 does.
        return JSONObjectInstrumentation.toString(toJson());
    }

    public ShareConfig(ShareConfig copy) {
        this.link = copy.link;
        this.code = copy.code;
        this.heading = copy.heading;
        // The list reference is shared, not copied, so changes made through either object appear
        // in both.
        this.sites = copy.sites;
    }
    public ShareConfig(Attributes attributes, byte unused) {
        this.link = attributes.link;
        this.code = attributes.code;
        this.heading = attributes.heading;
        // Configs built from attributes start with no sites, so toJson leaves out the sites key.
        this.sites = null;
    }

    public static class Attributes {
        public String code;
        public String heading;
        public String link;

        public Attributes(TypedArray styledAttrs) {
            // Reads indices 34 to 36; unset attributes give null, which toJson then omits.
            this.link = styledAttrs.getString(36);
            this.code = styledAttrs.getString(34);
            this.heading = styledAttrs.getString(35);
        }
    }

    static {
        new ArrayList<String>() {
            {
                add("facebook");
                add("twitter");
                add("email");
            }
        };
    }
}
