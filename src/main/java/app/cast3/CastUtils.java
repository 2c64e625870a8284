/*
 * Holds the log tag and two string tests that CastPlayer uses when casting.
 */
package app.cast3;

import android.net.Uri;

import java.util.Locale;

public class CastUtils {

    public static final String TAG = "i";

    public static boolean isCaptionTrack(String str) {
        Uri parse = Uri.parse(str);
        // Matches on the last path segment, ignoring case, so "subs/EN.VTT" passes and a query
        // string does not count.
        return parse.getLastPathSegment() != null && parse.getLastPathSegment().toLowerCase(Locale.US).endsWith(".vtt");
    }

    public static boolean hasValue(String str) {
        // Rejects null, empty text and the literal "undefined".
        return str != null && !str.isEmpty() && !"undefined".equals(str);
    }
}
