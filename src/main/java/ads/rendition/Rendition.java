/*
 * Describes one quality option by size, bitrate, label, position and index, using -1 for unknown
 * values. Instances are built from JSON, sorted by bitrate with the auto option after the rest,
 * and shown through toString, which toJson also writes as the label.
 */
package ads.rendition;

import ads.defaults.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Content quality option that encodes bitrate.
 */
public class Rendition implements JsonSerializable, Comparable {

    public String label;
    public int bitrate = -1;
    public int height = -1, width = -1, position = -1, index = -1;

    public Rendition(int w, int h, int b, String l, int p, int i) {
        this.bitrate = b;
        this.height = h;
        this.label = l;
        this.position = p;
        this.index = i;
        this.width = w;
    }

    public static Rendition fromJson(JSONObject obj) {
        try {
            String label = obj.optString("label", null);
            // The has checks keep a missing key at -1; a present but non-numeric value still makes
            // getInt throw, which leads to the null return.
            int bitrate = obj.has("bitrate") ? obj.getInt("bitrate") : -1;
            int width = obj.has("width") ? obj.getInt("width") : -1;
            int height = obj.has("height") ? obj.getInt("height") : -1;
            int index = obj.optInt("index", -1);

            // A label of exactly Auto resets every number to -1, so isAuto holds for it.
            if ("Auto".equals(label)) {
                return new Rendition(-1, -1, -1, "Auto", -1, -1);
            }

            return new Rendition(width, height, bitrate, label, -1, index);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public JSONObject toJson() {
        JSONObject ret = new JSONObject();
        try {
            // The label written is toString(), so an unlabeled rendition gets its computed text.
            ret.putOpt("label", this.toString());
            ret.putOpt("bitrate", bitrate);
            ret.putOpt("height", height);
            ret.putOpt("width", width);
            ret.putOpt("index", index);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public final boolean isAuto() {
        // when the value is auto, both of these values should be -1,
        // but sometimes the position is -1 but the index is 0
        return (position < 0 && index == -1) || (index == 0 && position == -1);
    }

    @Override
    public int compareTo(Object another) {
        Rendition o = (Rendition)another;

        // An auto rendition sorts after every non-auto one; two non-auto renditions order by
        // ascending bitrate.
        return isAuto() ? 1 : o.isAuto() ? -1 : Integer.valueOf(bitrate).compareTo(o.bitrate);
    }

    @Override
    public String toString() {
        if (label == null && isAuto()) {
            return "Auto";
        } else if (label != null) {
            return label;
        } else {
            if (height > 0) {
                // Integer division: bitrate 2500000 with height 720 gives "720p (2500 kbps)", and
                // a bitrate of 1500 gives "1 kbps".
                String kbps = (bitrate / 1000) + " kbps";
                return height + "p (" + kbps + ")";
            } else {
                return (bitrate / 1000) + " kbps";
            }
        }
    }

}
