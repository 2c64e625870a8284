/*
 * Holds skin settings: a name, a url, and the control bar, time slider, menu and tooltip values.
 * They are read from styled attributes or copied from another instance, and toJson turns them into
 * nested JSON. name and url go at the top level, and each group object is added only when at least
 * one of its fields is set.
 */
package app.ads.config;

import android.content.res.TypedArray;

import org.json.JSONException;
import org.json.JSONObject;

import ads.defaults.JsonSerializable;

public class SkinConfig implements JsonSerializable {
    /**
     * Each field is a string or null, and null means its key is left out of the JSON.
     */
    public String controlbarBackground;
    public String controlbarIcons;
    public String controlbarIconsActive;
    public String controlbarText;
    public String menusBackground;
    public String menusText;
    public String menusTextActive;
    public String name;
    public String timesliderProgress;
    public String timesliderRail;
    public String tooltipsBackground;
    public String tooltipsText;
    public String url;

    /**
     * Returns null if a JSONException occurs, whereas LogoConfig2 and ShareConfig return the
     * partly filled object.
     */
    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            boolean controlbarConfigured = false;
            // Each group flag is true when any of its fields is non-null, so empty groups are
            // skipped. For example, only timesliderRail "#fff" set gives
            // {"timeslider":{"rail":"#fff"}}.
            if (this.controlbarText != null || this.controlbarIcons != null || this.controlbarIconsActive != null || this.controlbarBackground != null) {
                controlbarConfigured = true;
            }
            boolean timesliderConfigured = this.timesliderProgress != null || this.timesliderRail != null;
            boolean menusConfigured = (this.menusText == null && this.menusTextActive == null && this.menusBackground == null) ? false : true;
            boolean tooltipsConfigured = (this.tooltipsText == null && this.tooltipsBackground == null) ? false : true;
            // putOpt leaves out a null name or url.
            json.putOpt("name", this.name);
            json.putOpt("url", this.url);
            if (controlbarConfigured) {
                JSONObject controlbarJson = new JSONObject();
                controlbarJson.putOpt("text", this.controlbarText);
                controlbarJson.putOpt("icons", this.controlbarIcons);
                controlbarJson.putOpt("iconsActive", this.controlbarIconsActive);
                controlbarJson.putOpt("background", this.controlbarBackground);
                // put is enough here, because the nested object always exists once its flag is
                // true.
                json.put("controlbar", controlbarJson);
            }
            if (timesliderConfigured) {
                JSONObject timesliderJson = new JSONObject();
                timesliderJson.putOpt("progress", this.timesliderProgress);
                timesliderJson.putOpt("rail", this.timesliderRail);
                json.put("timeslider", timesliderJson);
            }
            if (menusConfigured) {
                JSONObject menusJson = new JSONObject();
                menusJson.putOpt("text", this.menusText);
                menusJson.putOpt("textActive", this.menusTextActive);
                menusJson.putOpt("background", this.menusBackground);
                json.put("menus", menusJson);
            }
            if (tooltipsConfigured) {
                JSONObject tooltipsJson = new JSONObject();
                tooltipsJson.putOpt("text", this.tooltipsText);
                tooltipsJson.putOpt("background", this.tooltipsBackground);
                json.put("tooltips", tooltipsJson);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Callers must handle null as well as a JSONObject from this method.
            return null;
        }

        return json;
    }

    /**
     * Copies all thirteen string fields one by one; Strings are immutable, so sharing them is
     * harmless.
     */
    public SkinConfig(SkinConfig copy) {
        this.name = copy.name;
        this.url = copy.url;
        this.controlbarText = copy.controlbarText;
        this.controlbarIcons = copy.controlbarIcons;
        this.controlbarIconsActive = copy.controlbarIconsActive;
        this.controlbarBackground = copy.controlbarBackground;
        this.timesliderProgress = copy.timesliderProgress;
        this.timesliderRail = copy.timesliderRail;
        this.menusText = copy.menusText;
        this.menusTextActive = copy.menusTextActive;
        this.menusBackground = copy.menusBackground;
        this.tooltipsText = copy.tooltipsText;
        this.tooltipsBackground = copy.tooltipsBackground;
    }
    /**
     * Copies the same thirteen fields from parsed attributes; the byte parameter gives this
     * constructor a different signature.
     */
    public SkinConfig(Attributes attributes, byte unused) {
        this.name = attributes.name;
        this.url = attributes.url;
        this.controlbarText = attributes.controlbarText;
        this.controlbarIcons = attributes.controlbarIcons;
        this.controlbarIconsActive = attributes.controlbarIconsActive;
        this.controlbarBackground = attributes.controlbarBackground;
        this.timesliderProgress = attributes.timesliderProgress;
        this.timesliderRail = attributes.timesliderRail;
        this.menusText = attributes.menusText;
        this.menusTextActive = attributes.menusTextActive;
        this.menusBackground = attributes.menusBackground;
        this.tooltipsText = attributes.tooltipsText;
        this.tooltipsBackground = attributes.tooltipsBackground;
    }

    /**
     * Plain carrier of the thirteen values, filled from a TypedArray or left empty.
     */
    public static class Attributes {
        public String controlbarBackground;
        public String controlbarIcons;
        public String controlbarIconsActive;
        public String controlbarText;
        public String menusBackground;
        public String menusText;
        public String menusTextActive;
        public String name;
        public String timesliderProgress;
        public String timesliderRail;
        public String tooltipsBackground;
        public String tooltipsText;
        public String url;

        /**
         * Leaves every field null, so a SkinConfig built from it serializes to {}.
         */
        public Attributes() {}

        /**
         * Reads thirteen strings from indices 37 to 49, one per field; unset attributes give null,
         * and toJson omits them.
         */
        public Attributes(TypedArray styledAttrs) {
            this.name = styledAttrs.getString(44);
            this.url = styledAttrs.getString(49);
            this.controlbarText = styledAttrs.getString(40);
            this.controlbarIcons = styledAttrs.getString(38);
            this.controlbarIconsActive = styledAttrs.getString(39);
            this.controlbarBackground = styledAttrs.getString(37);
            this.timesliderProgress = styledAttrs.getString(45);
            this.timesliderRail = styledAttrs.getString(46);
            this.menusText = styledAttrs.getString(42);
            this.menusTextActive = styledAttrs.getString(43);
            this.menusBackground = styledAttrs.getString(41);
            this.tooltipsText = styledAttrs.getString(48);
            this.tooltipsBackground = styledAttrs.getString(47);
        }
    }
}
