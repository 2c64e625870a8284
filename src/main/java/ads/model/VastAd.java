/*
 * Models one VAST ad entry of a schedule and converts it to and from JSON. fromJson fills a
 * Builder through readSourceAndTags and then builds the ad. toJson writes the same keys back,
 * using a string for one tag and an array for several. equals and hashCode treat the tag list as
 * an unordered set, and copyAds gives copies their own collections.
 */
package ads.model;

import com.longtailvideo.jwplayer.media.ads.AdSource;
import com.longtailvideo.jwplayer.media.ads.AdType;

import ads.defaults.JsonSerializable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * VAST ad view of a schedule.
 */
@SuppressWarnings("WeakerAccess")
public class VastAd implements JsonSerializable {

    public static final AdType DEFAULT_TYPE = AdType.LINEAR;

    public AdType type = DEFAULT_TYPE;

    public AdSource source;

    public List<String> tags;

    public String offset;

    /**
     * Key/value pairs of custom params.
     */
    public Map<String, String> customParams;

    /**
     * Collections are taken from the builder by reference, not copied, so later edits to those
     * collections reach this ad.
     */
    public VastAd(VastAd.Builder builder) {
        this.source = builder.source;
        this.tags = builder.tags;
        this.offset = builder.offset;
        this.type = builder.type;
        this.customParams = builder.customParams;
    }

    /**
     * Copy constructor
     * Copies the tags and custom params into new collections.
     */
    public VastAd(VastAd old) {
        source = old.source;
        if (old.tags != null) {
            tags = new ArrayList<>();
            for (String tag : old.tags) {
                tags.add(tag);
            }
        }
        offset = old.offset;
        type = old.type;
        if (old.customParams != null) {
            customParams = new HashMap<>();

            for (String key : old.customParams.keySet()) {
                customParams.put(key, old.customParams.get(key));
            }
        }
    }

    public static void readSourceAndTags(JSONObject adInfo, VastAd.Builder builder) throws JSONException {
        String clientStr = adInfo.optString("source", null);
        if (clientStr != null) {
            // The name is uppercased with Locale.US before lookup, so "vast" and "VAST" give the
            // same result; a missing source leaves the builder's source null.
            builder.source = AdSource.valueByName(clientStr.toUpperCase(Locale.US));
        }

        // try reading an array of tags
        JSONArray tagArray = adInfo.optJSONArray("tag");

        // optJSONArray returns null when tag is missing or is not an array, so a plain string tag
        // goes to the else branch.
        if (tagArray != null) {
            List<String> tags = new ArrayList<>();
            for (int i = 0; i < tagArray.length(); i++) {
                tags.add(tagArray.getString(i));
            }
            builder.tags = tags;
        } else {
            // otherwise make an array list with single item
            String[] t = { adInfo.optString("tag", null) };
            List<String> tags = new ArrayList<>();
            Collections.addAll(tags, t);
            builder.tags = tags;
        }
    }

    public static List<VastAd> copyAds(List<VastAd> ads) {
        // Null stays null; each ad goes through the copy constructor, so the result shares no list
        // or map with the input.
        if (ads == null)
            return null;

        List<VastAd> ads2 = new ArrayList<>();
        for (VastAd ad : ads)
            ads2.add(new VastAd(ad));
        return ads2;
    }

    public static VastAd fromJson(JSONObject adInfo) throws JSONException {
        VastAd.Builder builder = new VastAd.Builder();

        // Source and tags come from the nested ad object when present; offset, type and custParams
        // are always read from the top level.
        if (adInfo.has("ad")) {
            JSONObject ad = adInfo.getJSONObject("ad");
            readSourceAndTags(ad, builder);
        } else {
            readSourceAndTags(adInfo, builder);
        }

        builder.offset = adInfo.optString("offset", null);
        String type = adInfo.optString("type", null);
        // Type strings are uppercased, so "linear" maps to LINEAR; an absent type gives the LINEAR
        // default, and an unknown name makes valueOf throw IllegalArgumentException.
        builder.type = type != null ? AdType.valueOf(type.toUpperCase(Locale.US)) : DEFAULT_TYPE;

        if (adInfo.has("custParams")) {
            Map<String, String> custParams = new HashMap<>();
            JSONObject paramsObj = adInfo.getJSONObject("custParams");
            JSONArray names = paramsObj.names();

            // names() is null for an empty object
            if (names != null) {
                for (int j = 0; j < names.length(); j++) {
                    String key = names.getString(j);
                    String val = paramsObj.getString(key);

                    custParams.put(key, val);
                }
            }

            // customParams is set only when the key exists, so an absent key leaves it null while
            // an empty object gives an empty map.
            builder.customParams = custParams;
        }

        return new VastAd(builder);
    }

    @Override
    public JSONObject toJson() {
        JSONObject ad = new JSONObject();

        try {
            ad.putOpt("source", source != null ? source.toString().toLowerCase(Locale.US) : null);

            // putting an array or string to the "tag" field as needed
            if (tags != null) {
                // Two or more tags become an array and a single tag is written as a plain string,
                // matching the two forms readSourceAndTags accepts.
                if (tags.size() > 1) {
                    JSONArray tagArray = new JSONArray();
                    for (String tag : tags) {
                        tagArray.put(tag);
                    }
                    ad.put("tag", tagArray);
                } else {
                    ad.put("tag", tags.get(0));
                }
            }

            ad.put("offset", offset);
            ad.put("type", type.toString().toLowerCase(Locale.US));

            if (customParams != null) {
                JSONObject customParams = new JSONObject();
                for (String key : this.customParams.keySet()) {
                    customParams.put(key, this.customParams.get(key));
                }
                ad.put("custParams", customParams);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ad;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null)
            return false;
        // Exact class comparison means no subclass instance ever equals a VastAd.
        if (o.getClass() != VastAd.class)
            return false;
        VastAd ad = (VastAd)o;

        // source is enough to differ
        if (this.source != ad.source)
            return false;

        // offsets only differ when this offset is set
        if (offset != null && !offset.equals(ad.offset))
            return false;

        // or when there is different number of tags
        if (this.tags.size() != ad.tags.size())
            return false;

        // detect current -> other incompatibility
        for (String tag : this.tags) {
            // With equal sizes and mutual containment, order is ignored: ["a","b"] equals
            // ["b","a"], and ["a","a","b"] also equals ["a","b","b"], since only membership is
            // checked.
            if (!ad.tags.contains(tag)) {
                return false;
            }
        }

        // detect other -> current incompatibility
        for (String tag : ad.tags) {
            if (!this.tags.contains(tag)) {
                return false;
            }
        }

        // type and customParams are not compared, so ads that differ only in those are equal.
        return true;
    }

    @Override
    public int hashCode() {
        int result = source != null ? source.hashCode() : 0;
        // Tags are hashed as a HashSet, so order and duplicates don't change the hash, which keeps
        // it in step with equals; offset, type and params are left out because equals can ignore
        // them.
        result = 31 * result + (tags != null ? new HashSet<>(tags).hashCode() : 0);
        return result;
    }

    /**
     * Mutable holder for parsed values; type starts as LINEAR, so a builder with no type set still
     * carries one.
     */
    public static class Builder {
        public AdSource source;
        public List<String> tags;
        public String offset;
        public Map<String, String> customParams;
        public AdType type = DEFAULT_TYPE;
    }

}
