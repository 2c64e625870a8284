/*
 * Holds one media entry of a player playlist and converts it to and from JSON. fromJsonObject
 * reads each keyed section (sources, captions, ad schedule, FreeWheel and IMA DAI settings,
 * external metadata cues, HTTP headers) and passes everything to the full constructor, which caps
 * cues at five and routes ads through setAds. setAds keeps hasImaPreroll in step with the ad list,
 * so ads should be assigned through it rather than through the public field. The copy constructor
 * and copyList deep-copy the lists and headers, while DRM, FreeWheel and DAI settings objects stay
 * shared with the source item.
 */
package app.media.playlists;

import android.util.Log;

import com.longtailvideo.jwplayer.media.ads.AdSource;
import com.longtailvideo.jwplayer.media.ads.dai.ImaDaiSettings;
import com.longtailvideo.jwplayer.media.captions.CaptionType;

import app.ads.config.Cue;
import app.drm.DrmRequestExecutor;
import app.media.captions.CaptionTrack;
import ads.defaults.AdDefaults;
import ads.defaults.JsonSerializable;
import ads.freewheel.FwSettings;
import ads.model.VastAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlaylistItem implements JsonSerializable {
    /**
     * Boxed so it can be null on items built with the short or empty constructors; toJson writes
     * 0.0 in that case.
     */
    public Double startTime;
    public String title;
    public String description;
    public String file;
    public String image;
    public String mediaId;
    public List<MediaTrack2> sources;
    public List<CaptionTrack> tracks;
    public List<VastAd> ads;
    /**
     * Derived from ads by setAds: true only if some ad has source IMA and offset "pre" in any
     * letter case.
     */
    public boolean hasImaPreroll = false;
    public String recommendations;
    public Map<String, String> httpHeaders;
    /**
     * Only its presence is serialized, as the useswidevine flag in toJson.
     */
    public DrmRequestExecutor drmConfig;
    public FwSettings fwSettings;
    public ImaDaiSettings imaDaiSettings;
    public List<Cue> externalMetadata;

    public PlaylistItem(String file) {
        this.file = file;
    }

    /**
     * Ads pass through setAds so hasImaPreroll is computed here, and the primitive startTime is
     * boxed into the field.
     */
    public PlaylistItem(String title, String description, String file, String image, String mediaId, List<MediaTrack2> sources, List<CaptionTrack> tracks, List<VastAd> adSchedule, Map<String, String> headers, String recommendations, FwSettings fwSettings, ImaDaiSettings imaDaiSettings, double startTime, List<Cue> externalMetadata) {
        this.title = title;
        this.description = description;
        this.file = file;
        this.image = image;
        this.mediaId = mediaId;
        this.sources = sources;
        this.tracks = tracks;
        this.setAds(adSchedule);
        this.httpHeaders = headers;
        this.recommendations = recommendations;
        this.fwSettings = fwSettings;
        this.imaDaiSettings = imaDaiSettings;
        this.startTime = startTime;
        this.externalMetadata = externalMetadata;

        //cap at 5 external metadata, if there are too many, warn the user.
        if (this.externalMetadata != null && this.externalMetadata.size() > 5) {
            Log.w("JWPlayer","Only 5 External Metadata are allowed.  Ignoring any past the limit");
            // subList keeps a view over the caller's list; with seven cues, indexes 0 to 4 remain
            // and the last two are dropped.
            this.externalMetadata = this.externalMetadata.subList(0,5);
        }
    }

    public PlaylistItem() {
    }

    /**
     * Sources, captions and cues are rebuilt element by element with each type's copy constructor,
     * and headers go into a new HashMap, so edits to them don't reach the other item; drmConfig,
     * fwSettings and imaDaiSettings are assigned by reference and stay shared. A null list in
     * other stays null here.
     */
    public PlaylistItem(PlaylistItem other) {
        this.title = other.title;
        this.description = other.description;
        this.file = other.file;
        this.image = other.image;
        this.mediaId = other.mediaId;
        this.recommendations = other.recommendations;
        List<MediaTrack2> sourcesCopy = null;
        if (other.sources != null) {
            sourcesCopy = new ArrayList<>();
            for (MediaTrack2 source : other.sources) {
                sourcesCopy.add(new MediaTrack2(source));
            }
        }
        this.sources = sourcesCopy;
        CaptionType defaultKind = CaptionTrack.DEFAULT_KIND;
        List<CaptionTrack> tracksCopy = null;
        if (other.tracks != null) {
            tracksCopy = new ArrayList<>();
            for (CaptionTrack track : other.tracks) {
                tracksCopy.add(new CaptionTrack(track));
            }
        }
        this.tracks = tracksCopy;
        // Going through setAds recomputes hasImaPreroll from the copied ads instead of copying the
        // flag.
        this.setAds(VastAd.copyAds(other.ads));
        this.drmConfig = other.drmConfig;
        this.httpHeaders = other.httpHeaders != null ? new HashMap<>(other.httpHeaders) : null;
        this.drmConfig = other.drmConfig;
        this.fwSettings = other.fwSettings;
        this.imaDaiSettings = other.imaDaiSettings;
        List<Cue> metadataCopy = null;
        if (other.externalMetadata != null) {
            metadataCopy = new ArrayList<>();
            for (Cue cue : other.externalMetadata) {
                metadataCopy.add(new Cue(cue));
            }
        }
        this.externalMetadata = metadataCopy;
        this.startTime = other.startTime;
    }

    /**
     * Null in gives null out; each item is copied with the copy constructor.
     */
    public static List<PlaylistItem> copyList(List<PlaylistItem> list) {
        if (list == null) return null;
        List<PlaylistItem> copy = new ArrayList<>();
        for (PlaylistItem item : list) {
            copy.add(new PlaylistItem(item));
        }
        return copy;
    }

    /**
     * An element that isn't an object or fails parsing is printed and skipped, so the result can
     * be shorter than the array.
     */
    public static List<PlaylistItem> fromJsonArray(JSONArray jsonArray) {
        List<PlaylistItem> playlist = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                playlist.add(fromJsonObject(jsonArray.getJSONObject(i)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return playlist;
    }

    public static PlaylistItem fromJsonString(String input) throws JSONException {
        return fromJsonObject(new JSONObject(input));
    }

    /**
     * Missing strings become null and a missing starttime becomes 0.0. JSONExceptions from
     * sources, tracks, ads, DAI settings, cues and headers propagate to the caller; only the
     * fwsettings block catches its own.
     */
    public static PlaylistItem fromJsonObject(JSONObject in) throws JSONException {
        String title = in.optString("title", null);
        String description = in.optString("description", null);
        String file = in.optString("file", null);
        String image = in.optString("image", null);
        String mediaId = in.optString("mediaid", null);
        String recommendations = in.optString("recommendations", null);
        double startTime = in.optDouble("starttime", 0.0d);

        List<MediaTrack2> sources = null;
        if (in.has("sources")) {
            sources = new ArrayList<>();
            JSONArray array = in.getJSONArray("sources");
            for (int i = 0; i < array.length(); i++) {
                sources.add(MediaTrack2.fromJson(array.getJSONObject(i)));
            }
        }

        List<CaptionTrack> tracks = null;
        if (in.has("tracks")) {
            tracks = new ArrayList<>();
            JSONArray array = in.getJSONArray("tracks");
            for (int i = 0; i < array.length(); i++) {
                tracks.add(CaptionTrack.fromJson(array.getJSONObject(i)));
            }
        }

        //Gather the Ads
        List<VastAd> ads = null;
        // Either key is accepted, "adschedule" first, and each may hold an array of ad objects or
        // an object whose values are ads. The array and object forms are looked up separately, so
        // an "adschedule" array and a "schedule" object both end up in one list. If the key holds
        // neither form, ads is an empty list rather than null.
        if (in.has("adschedule") || in.has("schedule")) {
            ads = new ArrayList<>();

            JSONArray pads = in.optJSONArray("adschedule");
            pads = (pads == null) ? in.optJSONArray("schedule") : pads;

            JSONObject jads = in.optJSONObject("adschedule");
            jads = (jads == null) ? in.optJSONObject("schedule") : jads;

            if (pads != null) {
                for (int i = 0; i < pads.length(); i++) {
                    ads.add(VastAd.fromJson(pads.getJSONObject(i)));
                }
            }
            if (jads != null) {
                Iterator<String> iterator = jads.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    ads.add(VastAd.fromJson(jads.getJSONObject(key)));
                }
            }
        }

        FwSettings fwSettings = null;

        try {
            if (in.has("fwsettings")) {
                JSONObject json = in.getJSONObject("fwsettings");

                // A missing networkid yields -1, which is kept; only values below -1 turn into
                // null.
                Integer networkId = json.optInt("networkid", -1);
                networkId = networkId < -1 ? null : networkId;

                String serverId = json.optString("serverid", null);
                String profileId = json.optString("profileid", null);
                String sectionId = json.optString("sectionid", null);
                String mediaId2 = json.optString("mediaid", null);
                fwSettings = new FwSettings(networkId, serverId, profileId, sectionId, mediaId2);
                // Each custom entry is read with getString and stored under its own key.
                if (json.has("custom")) {
                    JSONObject custJson = json.getJSONObject("custom");
                    JSONArray custMetaDataKeys = custJson.names();
                    Map<String, String> mCustParams = new HashMap<>();
                    for (int i = 0; custMetaDataKeys != null && i < custMetaDataKeys.length(); i++) {
                        String key = custMetaDataKeys.getString(i);
                        String val = custJson.getString(key);
                        mCustParams.put(key, val);
                    }
                    fwSettings.customParams = mCustParams;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            fwSettings = null;
        }

        ImaDaiSettings imaDaiSettings = null;
        if (in.has("imaDaiSettings")) {
            JSONObject jsonData = in.getJSONObject("imaDaiSettings");
            String videoId = jsonData.optString("videoId", null);
            String cmsId = jsonData.optString("cmsId", null);
            String assetKey = jsonData.optString("assetKey", null);
            String apiKey = jsonData.optString("apiKey", null);
            String streamType = jsonData.optString("streamType", null);

            ImaDaiSettings.StreamType mStreamType;
            // valueOf needs the uppercased text to match a StreamType constant exactly, e.g. "hls"
            // becomes HLS; an unknown name throws IllegalArgumentException, which is not caught
            // here. A missing streamType defaults to HLS.
            if (streamType != null) {
                mStreamType = ImaDaiSettings.StreamType.valueOf(streamType.toUpperCase());
            } else {
                mStreamType = ImaDaiSettings.StreamType.HLS;
            }

            Map<String, String> params = null;
            if (jsonData.has("adTagParameters")) {
                JSONObject jsonDataAdTagParameters = jsonData.getJSONObject("adTagParameters");
                params = new HashMap<String, String>();
                JSONArray names = jsonDataAdTagParameters.names();
                for (int i = 0; names != null && i < names.length(); i++) {
                    String key = names.getString(i);
                    String vast = jsonDataAdTagParameters.getString(key);
                    params.put(key, vast);
                }
            }

            //create the imaDaiSettings object if the required data is provided
            // if the assetKey is provided we will use that, otherwise we need videoId and cmsId.
            // if we have neither, it will be null.
            if (assetKey != null) {
                imaDaiSettings = new ImaDaiSettings(assetKey, mStreamType, apiKey);
                imaDaiSettings.g = params;
            } else if (videoId != null && cmsId != null) {
                imaDaiSettings = new ImaDaiSettings(videoId, cmsId, mStreamType, apiKey);
                imaDaiSettings.g = params;
            }

        }

        List<Cue> externalMetadata = null;
        if (in.has("externalMetadata")) {
            externalMetadata = new ArrayList<>();
            JSONArray array = in.getJSONArray("externalMetadata");
            for (int i = 0; i < array.length(); i++) {
                JSONObject metdata = array.getJSONObject(i);
                // id and startTime are required and throw if absent; a missing endTime becomes NaN
                // through optDouble. No limit applies here, because the constructor trims the list
                // to five.
                int id = metdata.getInt("id");
                double start = metdata.getDouble("startTime");
                double end = metdata.optDouble("endTime");
                externalMetadata.add(new Cue(id, start, end));
            }
        }

        Map<String, String> headers = null;
        // Header values are read with getString, one entry per key of the object.
        if (in.has("httpheaders")) {
            headers = new HashMap<>();
            JSONObject headersJson = in.getJSONObject("httpheaders");
            Iterator<String> keys = headersJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String value = headersJson.getString(key);
                headers.put(key, value);
            }
        }

        return new PlaylistItem(title, description, file, image, mediaId, sources, tracks, ads, headers, recommendations, fwSettings, imaDaiSettings, startTime, externalMetadata);

    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("title", this.title);
            json.putOpt("description", this.description);
            json.putOpt("file", this.file);
            json.putOpt("image", this.image);
            json.putOpt("mediaid", this.mediaId);
            // A null startTime is written as 0.0, the same default the parser uses.
            json.putOpt("starttime", this.startTime != null ? this.startTime : 0.0d);
            json.putOpt("recommendations", this.recommendations);
            json.putOpt("sources", AdDefaults.toJsonArray(this.sources));
            json.putOpt("tracks", AdDefaults.toJsonArray(this.tracks));
            json.putOpt("adschedule", AdDefaults.toJsonArray(this.ads));
            if (this.httpHeaders != null) {
                json.put("httpheaders", new JSONObject(this.httpHeaders));
            } else {
                // JSONObject.put with a null value removes the key, so no httpheaders entry
                // appears when headers are null.
                json.put("httpheaders", null);
            }
            json.put("useswidevine", this.drmConfig != null);
            json.put("hasimapreroll", this.hasImaPreroll);
            if (this.fwSettings != null) {
                json.putOpt("fwsettings", this.fwSettings.toJson());
            }
            if (this.imaDaiSettings != null) {
                json.putOpt("imaDaiSettings", this.imaDaiSettings.a());
            }

           // An empty cue list is left out just like a null one.
           if (this.externalMetadata != null && this.externalMetadata.size() > 0) {
                json.putOpt("externalMetadata", AdDefaults.toJsonArray(this.externalMetadata));
           }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * The empty list is new on each call when tracks is null, so adding to it doesn't change the
     * item.
     */
    public List<CaptionTrack> getTracks() {
        return this.tracks != null ? this.tracks : new ArrayList<>();
    }

    /**
     * Resets the flag before scanning so an earlier IMA preroll doesn't linger, and the scan stops
     * at the first match. For example, an IMA ad with offset "PRE" sets it, while a "pre" ad from
     * another source does not. Null ads clear the flag.
     */
    public void setAds(List<VastAd> ads) {
        if (ads != null) {
            this.hasImaPreroll = false;
            for (VastAd ad : ads) {
                boolean hasPreroll = ad.offset != null && ad.offset.toLowerCase(Locale.US).equals("pre");
                if (ad.source != null && ad.source == AdSource.IMA && hasPreroll) {
                    this.hasImaPreroll = true;
                    break;
                }
            }
        } else {
            this.hasImaPreroll = false;
        }
        this.ads = ads;
    }
}
