/*
 * Describes a player setup and turns it into the JSON configuration the web player reads. A
 * PlayerConfigBuilder is filled from one styled-attribute TypedArray, which also feeds the
 * caption, logo, skin, related and sharing configs, and the PlayerConfig constructor copies the
 * builder's values. The copy constructor deep-copies the nested configs. toJson writes fixed
 * entries, then every set option, then nested configs only when they are non-empty, and finally an
 * advertising block taken from the ad config or inferred from the playlist. toJsonWithSettings
 * adds localized errors, analytics and a plugins entry before returning text.
 */
package app.ads.config;

import android.content.res.TypedArray;

import com.longtailvideo.jwplayer.media.ads.AdSource;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import player.support.MediaUtils;
import analytics2.DeviceInfo;
import ads.defaults.JsonSerializable;
import ads.defaults.AdDefaults;
import ads.model.AdConfig;
import ads.model.AdSchedule;
import app.media.playlists.PlaylistItem;

@Instrumented
public final class PlayerConfig implements JsonSerializable {
    public String file;
    public String image;
    public Boolean mute;
    public Boolean autostart;
    public Integer nextUpOffset;
    public Integer nextUpOffsetPercent;
    public Boolean repeat;
    public Boolean controls;
    public Boolean displayTitle;
    public Boolean displayDescription;
    public String stretching;
    public Boolean nextUpDisplay;
    public Boolean preload;
    public List<PlaylistItem> playlist;
    public Integer playlistIndex;
    public CaptionsConfig captions;
    public LogoConfig logo;
    public SkinConfig skin;
    public LogoConfig2 related;
    public ShareConfig sharing;
    public AdConfig advertising;
    public Boolean allowCrossProtocolRedirects;
    /**
     * Primitive, so toJson always writes it; it is false unless set later or copied from another
     * config.
     */
    public boolean useTextureView = false;

    /**
     * Unset autostart and mute count as false, while unset controls count as true.
     */
    public boolean isAutostart() {
        return autostart != null ? autostart : false;
    }

    public boolean isControls() {
        return controls != null ? controls : true;
    }

    public boolean isMute() {
        return mute != null ? mute : false;
    }

    public PlayerConfig(PlayerConfig other) {
        this.file = other.file;
        this.image = other.image;
        this.mute = other.mute;
        this.autostart = other.autostart;
        this.nextUpOffset = other.nextUpOffset;
        this.nextUpOffsetPercent = other.nextUpOffsetPercent;
        this.repeat = other.repeat;
        this.controls = other.controls;
        this.displayTitle = other.displayTitle;
        this.displayDescription = other.displayDescription;
        this.stretching = other.stretching;
        this.nextUpDisplay = other.nextUpDisplay;
        this.preload = other.preload;
        // The playlist goes through PlaylistItem.copyList and nested configs through their copy
        // constructors or copy(), so edits to the copy's nested objects don't reach the source;
        // null nested configs stay null.
        this.playlist = PlaylistItem.copyList(other.playlist);
        this.playlistIndex = other.playlistIndex;
        this.captions = other.captions != null ? new CaptionsConfig(other.captions) : null;
        this.logo = other.logo != null ? new LogoConfig(other.logo) : null;
        this.skin = other.skin != null ? new SkinConfig(other.skin) : null;
        this.related = other.related != null ? new LogoConfig2(other.related) : null;
        this.sharing = other.sharing != null ? new ShareConfig(other.sharing) : null;
        this.advertising = other.advertising != null ? other.advertising.copy() : null;
        this.allowCrossProtocolRedirects = other.allowCrossProtocolRedirects;
        this.useTextureView = other.useTextureView;
    }

    @Override
    public final JSONObject toJson() {
        final JSONObject json = new JSONObject();

        try {
            // These seven entries are written on every call, whatever the fields hold.
            json.put("mobileSdk", true);
            json.put("backgroundLoading", false);
            json.put("base", ".");
            json.put("sdkplatform", "1");
            json.put("height", "100%");
            json.put("width", "100%");
            json.put("cookies", false);

            json.putOpt("file", file);
            json.putOpt("image", image);

            json.putOpt("mute", mute);
            json.putOpt("autostart", autostart);
            // A percentage wins over an absolute offset: nextUpOffsetPercent 25 writes the string
            // "25%". Otherwise nextUpOffset is written as a number, or left out when it is also
            // null.
            if (nextUpOffsetPercent == null) {
                json.putOpt("nextupoffset", nextUpOffset);
            } else {
                json.putOpt("nextupoffset", String.valueOf(nextUpOffsetPercent) + "%");
            }
            json.putOpt("repeat", repeat);
            json.putOpt("controls", controls);
            json.putOpt("displaytitle", displayTitle);
            json.putOpt("displaydescription", displayDescription);
            json.putOpt("stretching", stretching);
            json.putOpt("nextUpDisplay", nextUpDisplay);
            // Only an explicit false gives "none"; null and true both give "auto", so preload is
            // always present.
            json.put("preload", preload != null && !preload ? "none" : "auto");
            json.putOpt("playlist", AdDefaults.toJsonArray(playlist));
            json.putOpt("playlistIndex", playlistIndex);

            json.put("useTextureView", useTextureView);

            JSONObject captionsJson;
            // Each nested config is serialized once and added only when it is non-null and its
            // JSON has at least one key.
            if (captions != null && (captionsJson = captions.toJson()).length() > 0) {
                json.putOpt("captions", captionsJson);
            }
            JSONObject logoJson;
            if (logo != null && (logoJson = logo.toJson()).length() > 0) {
                json.putOpt("logo", logoJson);
            }
            JSONObject skinJson;
            if (skin != null && (skinJson = skin.toJson()).length() > 0) {
                json.putOpt("skin", skinJson);
            }
            JSONObject relatedJson;
            if (related != null && (relatedJson = related.toJson()).length() > 0) {
                json.putOpt("related", relatedJson);
            }
            JSONObject sharingJson;
            if (sharing != null && (sharingJson = sharing.toJson()).length() > 0) {
                json.putOpt("sharing", sharingJson);
            }
            AdSource adSource = AdSource.VAST;
            // With no ad config, the ad source is inferred from the playlist, and each item can
            // override the choice, so the last matching item wins. For an item with fwSettings
            // followed by one with imaDaiSettings, the result is IMA_DAI. An item with no ads,
            // fwSettings or imaDaiSettings leaves the earlier value, and VAST stays if no item
            // matches. Only the first ad's source of an item is read.
            if (advertising == null && playlist != null && !playlist.isEmpty()) {
                for (PlaylistItem playlistItem: playlist) {
                    if ((playlistItem.ads !=null && !playlistItem.ads.isEmpty() && playlistItem.ads.get(0).source != null)) {
                        adSource = playlistItem.ads.get(0).source;
                    } else if (playlistItem.fwSettings != null) {
                        adSource = AdSource.FW;
                    } else if (playlistItem.imaDaiSettings != null) {
                        adSource = AdSource.IMA_DAI;
                    }
                }
            }
            // An advertising entry is always written: either the configured one or an AdSchedule
            // built from the inferred source.
            json.putOpt("advertising", advertising != null ? advertising.toJson()
                    : new AdSchedule(adSource, null).toJson());
            // The JSON key carries a Support suffix that the field name lacks.
            json.putOpt("allowCrossProtocolRedirectsSupport", allowCrossProtocolRedirects);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Returns the toJson() text plus intl, analytics and plugins entries, where plugins is
     * {"internal": {}}. Both arguments must be non-null, since their toJson is called.
     */
    public final String toJsonWithSettings(DeviceInfo analytics, ErrorStrings i18n) {
        final JSONObject json = toJson();
        try {
            JSONObject plugins = new JSONObject().put("internal", new JSONObject());
            json.put("intl", i18n.toJson());
            json.put("analytics", analytics.toJson());
            json.put("plugins", plugins);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If a put fails, the trace is printed and the text reflects only the entries added before
        // it.
        return JSONObjectInstrumentation.toString(json);
    }

    @Override
    public final String toString() {
        return JSONObjectInstrumentation.toString(toJson());
    }

    /**
     * Builder for PlayerConfig.
     */
    public static class PlayerConfigBuilder {
        public String file;
        public String image;
        public Boolean mute;
        public Boolean autostart;
        public Integer nextUpOffset;
        public Integer nextUpOffsetPercent;
        public Boolean repeat;
        public Boolean controls;
        public Boolean displayTitle;
        public Boolean displayDescription;
        public String stretching;
        public Boolean nextUpDisplay;
        public Boolean preload;
        public List<PlaylistItem> playlist;
        public Integer playlistIndex;
        public CaptionsConfig captions;
        public LogoConfig logo;
        public SkinConfig skin;
        public LogoConfig2 related;
        public ShareConfig sharing;
        public Boolean allowCrossProtocolRedirects;

        /**
         * Empty builder for setting fields by hand; it has no advertising field, so configs built
         * from it start with advertising null.
         */
        public PlayerConfigBuilder() { }

        /**
         * Constructor, which instantiates a builder from xml attributes.
         */
        public PlayerConfigBuilder(TypedArray a) {
            // Every index addresses one attribute array that the nested builders below also read,
            // so each index must stay unique across the player, caption and logo reads.
            file = a.getString(14);
            image = a.getString(15);
            mute = MediaUtils.getBooleanOrNull(a, 21);
            autostart = MediaUtils.getBooleanOrNull(a, 1);
            nextUpOffset = MediaUtils.getIntegerOrNull(a, 23);
            nextUpOffsetPercent = MediaUtils.getIntegerOrNull(a, 24);
            repeat = MediaUtils.getBooleanOrNull(a, 33);
            controls = MediaUtils.getBooleanOrNull(a, 11);
            displayTitle = MediaUtils.getBooleanOrNull(a, 13);
            displayDescription = MediaUtils.getBooleanOrNull(a, 12);
            stretching = a.getString(50);
            nextUpDisplay = MediaUtils.getBooleanOrNull(a, 22);
            preload = MediaUtils.getBooleanOrNull(a, 26);
            allowCrossProtocolRedirects = MediaUtils.getBooleanOrNull(a, 0);

            playlistIndex = MediaUtils.getIntegerOrNull(a, 25);
            // Nested configs are always created here, even when their attributes are absent;
            // toJson later drops any whose JSON is empty.
            captions = new CaptionsConfig.CaptionsConfigBuilder(a).build();
            logo = new LogoConfig(new LogoConfig.LogoConfigBuilder(a));
            skin = new SkinConfig(new SkinConfig.Attributes(a), (byte) 0);
            related = new LogoConfig2(new LogoConfig2.Attributes(a), (byte) 0);
            sharing = new ShareConfig(new ShareConfig.Attributes(a), (byte) 0);
        }
    }

    /**
     * Copies builder values by reference, including the playlist list itself, and fixes
     * advertising to null and useTextureView to false.
     */
    public PlayerConfig(PlayerConfigBuilder builder) {
        this.file = builder.file;
        this.image = builder.image;
        this.mute = builder.mute;
        this.autostart = builder.autostart;
        this.nextUpOffset = builder.nextUpOffset;
        this.nextUpOffsetPercent = builder.nextUpOffsetPercent;
        this.repeat = builder.repeat;
        this.controls = builder.controls;
        this.displayTitle = builder.displayTitle;
        this.displayDescription = builder.displayDescription;
        this.stretching = builder.stretching;
        this.nextUpDisplay = builder.nextUpDisplay;
        this.preload = builder.preload;
        this.playlist = builder.playlist;
        this.playlistIndex = builder.playlistIndex;
        this.captions = builder.captions;
        this.logo = builder.logo;
        this.skin = builder.skin;
        this.related = builder.related;
        this.sharing = builder.sharing;
        this.advertising = null;
        this.allowCrossProtocolRedirects = builder.allowCrossProtocolRedirects;
        this.useTextureView = false;
    }
}
