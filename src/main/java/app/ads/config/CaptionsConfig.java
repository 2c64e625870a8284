/*
 * Holds caption styling values (colors, font, opacities, edge style, window) as nullable fields
 * and turns them into a JSON object. Instances come either from the builder, which can read its
 * values from a styled-attribute TypedArray, or from the copy constructor. toJson emits only the
 * fields that are set, so an instance with nothing set serializes to an empty object, and
 * PlayerConfig checks for that to leave captions out.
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
public class CaptionsConfig implements JsonSerializable {

    /**
     * Every field is nullable; null means unset and keeps the key out of toJson.
     */
    public String color;
    public Integer fontSize;
    public String fontFamily;
    public Integer fontOpacity;
    public String backgroundColor;
    public Integer backgroundOpacity;
    public String edgeStyle;
    public String windowColor;
    public Integer windowOpacity;

    /**
     * Copy ctor
     */
    public CaptionsConfig(CaptionsConfig other) {
        // All fields are Strings or Integers, which are immutable, so copying the references gives
        // an independent copy.
        this.color = other.color;
        this.fontSize = other.fontSize;
        this.fontFamily = other.fontFamily;
        this.fontOpacity = other.fontOpacity;
        this.backgroundColor = other.backgroundColor;
        this.backgroundOpacity = other.backgroundOpacity;
        this.edgeStyle = other.edgeStyle;
        this.windowColor = other.windowColor;
        this.windowOpacity = other.windowOpacity;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();

        // putOpt skips null values, so a config with only color and fontSize set yields a two-key
        // object.
        try {
            json.putOpt("color", color);
            json.putOpt("fontSize", fontSize);
            json.putOpt("fontFamily", fontFamily);
            json.putOpt("fontOpacity", fontOpacity);
            json.putOpt("backgroundColor", backgroundColor);
            json.putOpt("backgroundOpacity", backgroundOpacity);
            json.putOpt("edgeStyle", edgeStyle);
            json.putOpt("windowColor", windowColor);
            json.putOpt("windowOpacity", windowOpacity);
        } catch (JSONException e) {
            // On failure the stack trace is printed and the object is returned with whatever keys
            // were added before the failing one.
            e.printStackTrace();
        }

        return json;
    }

    @Override
    public String toString() {
        // Renders the toJson() object as JSON text through the instrumentation wrapper.
        return JSONObjectInstrumentation.toString(toJson());
    }

    /**
     * Builder for CaptionsConfig.
     */
    public static class CaptionsConfigBuilder {
        public String color;
        public Integer fontSize;
        public String fontFamily;
        public Integer fontOpacity;
        public String backgroundColor;
        public Integer backgroundOpacity;
        public String edgeStyle;
        public String windowColor;
        public Integer windowOpacity;

        public CaptionsConfigBuilder() { }

        /**
         * Constructor, which instantiates a builder from xml attributes.
         */
        public CaptionsConfigBuilder(TypedArray a) {
            // The indices address one shared attribute array, because PlayerConfigBuilder passes
            // this same array in. Captions use indices 2 to 10, which must not overlap the player
            // and logo indices. getString returns null for an attribute that is not set.
            color = a.getString(4);
            fontSize = MediaUtils.getIntegerOrNull(a, 8);
            fontFamily = a.getString(6);
            fontOpacity = MediaUtils.getIntegerOrNull(a, 7);
            backgroundColor = a.getString(2);
            backgroundOpacity = MediaUtils.getIntegerOrNull(a, 3);
            edgeStyle = a.getString(5);
            windowColor = a.getString(9);
            windowOpacity = MediaUtils.getIntegerOrNull(a, 10);
        }

        /**
         * Builds a CaptionsConfig.
         */
        public CaptionsConfig build() {
            return new CaptionsConfig(this);
        }
    }

    /**
     * Private, so outside code gets instances through build() or the copy constructor.
     */
    private CaptionsConfig(CaptionsConfigBuilder builder) {
        this.color = builder.color;
        this.fontSize = builder.fontSize;
        this.fontFamily = builder.fontFamily;
        this.fontOpacity = builder.fontOpacity;
        this.backgroundColor = builder.backgroundColor;
        this.backgroundOpacity = builder.backgroundOpacity;
        this.edgeStyle = builder.edgeStyle;
        this.windowColor = builder.windowColor;
        this.windowOpacity = builder.windowOpacity;
    }
}
