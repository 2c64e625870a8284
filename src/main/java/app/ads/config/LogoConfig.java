/*
 * Holds logo settings (image file, hide flag, link, margin, position) and serializes the ones that
 * are set to JSON. Values come from a LogoConfigBuilder filled from a styled-attribute TypedArray,
 * or from the copy constructor. PlayerConfig leaves the logo out when toJson gives an empty
 * object.
 */
package app.ads.config;

import android.content.res.TypedArray;

import org.json.JSONException;
import org.json.JSONObject;

import player.support.MediaUtils;
import ads.defaults.JsonSerializable;

public class LogoConfig implements JsonSerializable {

    public String file;
    public Boolean hide;
    public String link;
    public Integer margin;
    public String position;

    /**
     * Copy ctor
     */
    public LogoConfig(LogoConfig other) {
        this.file = other.file;
        this.hide = other.hide;
        this.link = other.link;
        this.margin = other.margin;
        this.position = other.position;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();

        // putOpt drops null fields, so only set values appear; a failure prints its trace and
        // returns the keys added so far.
        try {
            json.putOpt("file", file);
            json.putOpt("hide", hide);
            json.putOpt("link", link);
            json.putOpt("margin", margin);
            json.putOpt("position", position);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Builder for LogoConfig.
     */
    public static class LogoConfigBuilder {
        public String file;
        public Boolean hide;
        public String link;
        public Integer margin;
        public String position;

        /**
         * Constructor, which instantiates a builder from xml attributes.
         */
        public LogoConfigBuilder(TypedArray a) {
            // Reads indices 16 to 20 of the attribute array shared with the player and caption
            // builders. The builder has no empty constructor, so it is always filled from a
            // TypedArray.
            file = a.getString(16);
            hide = MediaUtils.getBooleanOrNull(a, 17);
            link = a.getString(18);
            margin = MediaUtils.getIntegerOrNull(a, 19);
            position = a.getString(20);
        }

    }

    public LogoConfig(LogoConfigBuilder builder) {
        this.file = builder.file;
        this.hide = builder.hide;
        this.link = builder.link;
        this.margin = builder.margin;
        this.position = builder.position;
    }
}
