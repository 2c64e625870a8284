/*
 * Holds a cue's id with its start and end times and serializes them to JSON; the copy constructor
 * duplicates all three values.
 */
package app.ads.config;

import org.json.JSONException;
import org.json.JSONObject;

import ads.defaults.JsonSerializable;

public class Cue implements JsonSerializable {
    public int id;
    public double endTime;
    public double startTime;

    public Cue(int id, double startTime, double endTime) {
        this.id = id;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Copy ctor
     */
    public Cue(Cue other) {
        this.id = other.id;
        this.startTime = other.startTime;
        this.endTime = other.endTime;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();

        // A non-finite time makes put throw; the trace is printed and the keys added before it are
        // returned.
        try {
            json.putOpt("startTime", startTime);
            json.putOpt("id", id);
            json.putOpt("endTime", endTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }
}
