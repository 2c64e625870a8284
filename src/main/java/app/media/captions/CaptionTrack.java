/*
 * Caption track descriptor that converts to and from JSON. fromJson reads a file reference, kind,
 * label and default flag, and toJson writes them back with the kind lowercased. A null kind is
 * kept on the object and is replaced by DEFAULT_KIND only when read through getKind. equals and
 * hashCode use the same four fields.
 */
package app.media.captions;

import com.longtailvideo.jwplayer.media.captions.CaptionType;

import ads.defaults.JsonSerializable;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class CaptionTrack implements JsonSerializable {

    public static final CaptionType DEFAULT_KIND = CaptionType.CAPTIONS;

    public String file;
    public String label;
    public Boolean isDefault;
    public CaptionType kind;

    public CaptionTrack() {

    }

    public CaptionTrack(CaptionTrack capTrack) {
        // Field-by-field copy; the four fields hold strings, an enum and a Boolean, which are
        // immutable, so the copy is independent of its source.
        this(capTrack.file, capTrack.kind, capTrack.label, capTrack.isDefault);
    }

    public CaptionTrack(String file, CaptionType kind, String label, Boolean isDefault) {
        this.file = file;
        this.kind = kind;
        this.label = label;
        this.isDefault = isDefault;
    }

    public static CaptionTrack fromJson(JSONObject trackObj) throws JSONException {
        // An id value takes precedence; file is read only when id is absent.
        String file = trackObj.optString("id", null);
        if (file == null) {
            file = trackObj.optString("file", null);
        }

        CaptionType kind = null;
        // Unknown kinds leave kind null instead of throwing, because valueOf is reached only after
        // a name match; for example "captions" becomes "CAPTIONS" and maps to CAPTIONS. Locale.US
        // keeps the uppercasing independent of the device locale.
        if (trackObj.has("kind")) {
            String kindStr = trackObj.getString("kind").toUpperCase(Locale.US);
            for (CaptionType type : CaptionType.values()) {
                if (type.name().equals(kindStr)) {
                    kind = CaptionType.valueOf(kindStr);
                    break;
                }
            }
        }

        String label = trackObj.optString("label", null);
        // A missing flag becomes false, so parsed tracks never carry a null isDefault, although
        // the constructors allow one.
        Boolean isDefault = trackObj.optBoolean("default", false);

        CaptionTrack caption = new CaptionTrack(file, kind, label, isDefault);
        return caption;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.putOpt("file", file);
            // The kind is lowercased, and it is dropped when null because putOpt skips null
            // values.
            jsonObj.putOpt("kind", kind != null ? kind.toString().toLowerCase(Locale.US) : null);
            jsonObj.putOpt("label", label);
            jsonObj.putOpt("default", isDefault);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObj;
    }

    public CaptionType getKind() {
        return kind != null ? kind : DEFAULT_KIND;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof CaptionTrack) {
            CaptionTrack otherTrack = (CaptionTrack) other;
            // Null-safe comparison of all four fields; a null field equals only another null
            // field.
            return (isDefault == null
                        ? otherTrack.isDefault == null
                        : isDefault.equals(otherTrack.isDefault)) &&
                    (label == null ? otherTrack.label == null : label.equals(otherTrack.label)) &&
                    (file == null ? otherTrack.file == null : file.equals(otherTrack.file)) &&
                    (kind == null ? otherTrack.kind == null : kind.equals(otherTrack.kind));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals with seed 77 and multiplier 11, with nulls adding 0;
        // a track whose fields are all null hashes to 11*11*11*77 = 102487.
        return 11 * (11 * (11 * (77 + (file == null ? 0 : file.hashCode())) + (label == null ? 0 : label.hashCode())) + (isDefault == null ? 0 : isDefault.hashCode())) + (kind == null ? 0 : kind.hashCode());
    }
}
