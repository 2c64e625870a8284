/*
 * Snapshot of video and audio stream properties plus a list of ID3 frames, created only through
 * StreamMetadataBuilder. The builder defaults numbers to -1, text to empty strings and frames to
 * an empty list. toJson groups the values into video and audio objects and turns each frame of a
 * handled class into a typed JSON object, base64-encoding byte payloads. toString returns that
 * JSON as text. A builder can be seeded from an existing instance to derive a changed copy, and
 * droppedFrames is the only field that stays mutable afterwards.
 */
package app.metadata2;

import android.util.Base64;
import android.util.Log;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import h.j.b.c.d1.j.b;
import h.j.b.c.d1.j.f;
import h.j.b.c.d1.j.h_2;
import h.j.b.c.d1.j.k;
import h.j.b.c.d1.j.l;

import ads.defaults.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public final class StreamMetadata implements JsonSerializable {
    public final int audioBitrate;
    public final int audioChannels;
    public final int audioSamplingRate;
    public final String audioLanguage;
    public final String audioId;
    public final String audioMimeType;
    public final int videoBitrate;
    public final float frameRate;
    public final int height;
    public final int width;
    /**
     * Not final, unlike the other fields, so it can be updated on an existing instance.
     */
    public int droppedFrames;
    public final String videoId;
    public final String videoMimeType;
    /**
     * Holds the builder's list reference, not a copy, so the list is shared by the builder, every
     * instance it builds and any builder seeded from those instances.
     */
    public final List<h_2> id3Frames;

    /**
     * Private, so instances come only from StreamMetadataBuilder.build().
     */
    private StreamMetadata (StreamMetadataBuilder builder) {
        this.videoBitrate = builder.videoBitrate;
        this.frameRate = builder.frameRate;
        this.height = builder.height;
        this.width = builder.width;
        this.videoId = builder.videoId;
        this.videoMimeType = builder.videoMimeType;
        this.droppedFrames = builder.droppedFrames;
        this.audioChannels = builder.audioChannels;
        this.audioSamplingRate = builder.audioSamplingRate;
        this.audioBitrate = builder.audioBitrate;
        this.audioId = builder.audioId;
        this.audioLanguage = builder.audioLanguage;
        this.audioMimeType = builder.audioMimeType;
        this.id3Frames = builder.id3Frames;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObj = new JSONObject();
        try {
            // Builder defaults are written as they are, so unknown numeric values appear as -1 and
            // unknown text as an empty string.
            JSONObject jsonObjVideo = new JSONObject();
            jsonObjVideo.put("bitrate", videoBitrate);
            jsonObjVideo.put("mimeType", videoMimeType);
            jsonObjVideo.put("frameRate", frameRate);
            jsonObjVideo.put("id", videoId);
            jsonObjVideo.put("droppedFrames",droppedFrames );
            jsonObjVideo.put("width", width);
            jsonObjVideo.put("height", height);
            jsonObj.put("video", jsonObjVideo);

            JSONObject jsonObjAudio = new JSONObject();
            jsonObjAudio.put("channels", audioChannels);
            jsonObjAudio.put("samplingRate", audioSamplingRate);
            jsonObjAudio.put("bitrate", audioBitrate);
            jsonObjAudio.put("mimeType", audioMimeType);
            jsonObjAudio.put("id", audioId);
            jsonObjAudio.put("language", audioLanguage);
            jsonObj.put("audio", jsonObjAudio);

            JSONArray id3Array = new JSONArray();
            // An empty frame list still writes an empty id3 array rather than leaving the key out.
            for (h_2 frame : id3Frames) {
                JSONObject obj = null;
                // The class checks run in this order and the first match wins; each branch writes
                // a fixed type tag plus selected fields of that frame.
                if (frame instanceof l) {
                    obj = new JSONObject();
                    l txxxFrame = (l) frame;
                    obj.put("type", "TIF");
                    obj.put("id", txxxFrame.b);
                    obj.put("description", txxxFrame.c);
                    obj.put("value", txxxFrame.d);
                } else if (frame instanceof k) {
                    obj = new JSONObject();
                    k privFrame = (k) frame;
                    obj.put("type", "PRIV");
                    obj.put("owner", privFrame.c);
                    // Base64.DEFAULT wraps its output with line breaks, so the encoded strings can
                    // contain newline characters.
                    obj.put("privateData", Base64.encodeToString(privFrame.d, Base64.DEFAULT));
                } else if (frame instanceof f) {
                    obj = new JSONObject();
                    f geobFrame = (f) frame;
                    obj.put("type", "GEOB");
                    obj.put("mimeType", geobFrame.c);
                    obj.put("filename", geobFrame.d);
                    obj.put("description", geobFrame.e);
                    obj.put("data", Base64.encodeToString(geobFrame.f, Base64.DEFAULT));
                } else if (frame instanceof b) {
                    obj = new JSONObject();
                    b binaryFrame = (b) frame;
                    obj.put("type", "BYTE_ARRAY");
                    obj.put("id", binaryFrame.b);
                    obj.put("data", Base64.encodeToString(binaryFrame.c, Base64.DEFAULT));
                } else {
                    // Frames of any other class are logged and skipped, so one unsupported frame
                    // does not stop serialization.
                    Log.e("Metadata", "Unsupported metadata type: " + frame.getClass());
                }
                if (obj != null) {
                    id3Array.put(obj);
                }
            }
            jsonObj.put("id3", id3Array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObj;
    }

    @Override
    public String toString() {
        // Text form is the toJson output serialized through the instrumentation helper.
        return JSONObjectInstrumentation.toString(this.toJson());
    }

    /**
     * Callers set the public fields directly and then call build(); any field left untouched keeps
     * its default or seeded value.
     */
    public static class StreamMetadataBuilder {
        public int videoBitrate;
        public float frameRate;
        public int audioBitrate;
        public int audioChannels;
        public int audioSamplingRate;
        public String audioLanguage;
        public String audioId;
        public String audioMimeType;
        public int height;
        public int width;
        public int droppedFrames;
        public String videoId;
        public String videoMimeType;
        public List<h_2> id3Frames;

        /**
         * -1 and empty strings mark values that are not known; the frame list starts empty, so
         * toJson can iterate it without a null check.
         */
        public StreamMetadataBuilder() {
            this.videoBitrate = -1;
            this.frameRate = -1.0f;
            this.height = -1;
            this.width = -1;
            this.videoId = "";
            this.videoMimeType = "";
            this.droppedFrames = -1;
            this.audioChannels = -1;
            this.audioSamplingRate = -1;
            this.audioBitrate = -1;
            this.audioId = "";
            this.audioLanguage = "";
            this.audioMimeType = "";
            this.id3Frames = new ArrayList<>();
        }

        /**
         * Copies every field of an existing instance so that only the changed values need setting;
         * the frame list is shared, not duplicated.
         */
        public StreamMetadataBuilder(StreamMetadata metadata) {
            this.videoBitrate = metadata.videoBitrate;
            this.frameRate = metadata.frameRate;
            this.width = metadata.width;
            this.height = metadata.height;
            this.videoId = metadata.videoId;
            this.videoMimeType = metadata.videoMimeType;
            this.droppedFrames = metadata.droppedFrames;
            this.audioChannels = metadata.audioChannels;
            this.audioSamplingRate = metadata.audioSamplingRate;
            this.audioId = metadata.audioId;
            this.audioBitrate = metadata.audioBitrate;
            this.audioLanguage = metadata.audioLanguage;
            this.audioMimeType = metadata.audioMimeType;
            this.id3Frames = metadata.id3Frames;
        }

        /**
         * Each call makes a new instance from the current field values, so one builder can produce
         * several snapshots, all sharing the same frame list.
         */
        public StreamMetadata build() {
            return new StreamMetadata(this);
        }
    }
}
