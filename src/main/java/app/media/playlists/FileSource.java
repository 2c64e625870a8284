/*
 * Creates a source from the string under the file key of a JSON object, and passes null when the
 * object itself is null.
 */
package app.media.playlists;

import org.json.JSONObject;

public class FileSource {

    public FileSource(String file) {
    }

    public static FileSource fromJson(JSONObject sourceObj) {
        if (sourceObj == null) {
            return new FileSource(null);
        }

        String file = sourceObj.optString("file");
        FileSource source = new FileSource(file);
        return source;
    }


}
