/*
 * Holds six optional settings: file, display mode, onclick and oncomplete actions, and an autoplay
 * timer and message. They are read from styled attributes or copied from another instance, and
 * toJson or toString turns them into JSON. Attributes reads the values from a TypedArray by fixed
 * index, and the byte constructor copies them into the config.
 */
package app.ads.config;

import android.content.res.TypedArray;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

import player.support.MediaUtils;
import ads.defaults.JsonSerializable;

@Instrumented
public final class LogoConfig2 implements JsonSerializable {
    public String autoplayMessage;
    public Integer autoplayTimer;
    public String displayMode;
    public String file;
    public String onclick;
    public String oncomplete;

    @Override
    public final JSONObject toJson() {
        // putOpt skips null values, so unset fields are left out of the JSON rather than written
        // as null.
        JSONObject json = new JSONObject();
        try {
            json.putOpt("file", this.file);
            json.putOpt("displayMode", this.displayMode);
            json.putOpt("oncomplete", this.oncomplete);
            json.putOpt("onclick", this.onclick);
            // These two keys are all lowercase (autoplaytimer, autoplaymessage), unlike the
            // camelCase displayMode.
            json.putOpt("autoplaytimer", this.autoplayTimer);
            json.putOpt("autoplaymessage", this.autoplayMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }
    @Override
    public final String toString() {
        // Serializes through the instrumentation wrapper rather than calling toString on the
        // JSONObject directly.
        return JSONObjectInstrumentation.toString(toJson());
    }

    /**
     * Copies field by field; the values are immutable String and Integer objects, so the copies
     * share them safely with the source.
     */
    public LogoConfig2(LogoConfig2 copy) {
        this.file = copy.file;
        this.displayMode = copy.displayMode;
        this.oncomplete = copy.oncomplete;
        this.onclick = copy.onclick;
        this.autoplayTimer = copy.autoplayTimer;
        this.autoplayMessage = copy.autoplayMessage;
    }
    /**
     * Takes its values from the parsed attributes; the byte parameter gives this constructor a
     * different signature.
     */
    public LogoConfig2(Attributes attributes, byte unused) {
        this.file = attributes.file;
        this.displayMode = attributes.displayMode;
        this.oncomplete = attributes.oncomplete;
        this.onclick = attributes.onclick;
        this.autoplayTimer = attributes.autoplayTimer;
        this.autoplayMessage = attributes.autoplayMessage;
    }
    public static class Attributes {
        public String autoplayMessage;
        public Integer autoplayTimer;
        public String displayMode;
        public String file;
        public String onclick;
        public String oncomplete;

        /**
         * Indices are positions in the styled array the caller obtained; getString returns null
         * for an unset attribute.
         */
        public Attributes(TypedArray styledAttrs) {
            this.file = styledAttrs.getString(30);
            this.displayMode = styledAttrs.getString(29);
            this.oncomplete = styledAttrs.getString(32);
            this.onclick = styledAttrs.getString(31);
            // The timer is the only non-string value and is read through
            // MediaUtils.getIntegerOrNull.
            this.autoplayTimer = MediaUtils.getIntegerOrNull(styledAttrs, 28);
            this.autoplayMessage = styledAttrs.getString(27);
        }
    }
}
