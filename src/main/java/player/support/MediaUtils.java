/*
 * Static helpers for the player, holding no state of their own: file and asset handling, media
 * type and orientation lookups, color and styled-attribute parsing, and builders for HTTP and
 * web-bridge objects. The decryption path chains toIntArray, padKey, mix and intsToBytes: bytes
 * are packed into ints, decrypted in place word by word, then unpacked. toInterceptUrl adds a
 * fixed prefix to relative URLs, and the two strip methods remove that same prefix from a playlist
 * item's image and caption track files. The file readers rely on closeQuietly to release their
 * readers even when reading fails.
 */
package player.support;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.media.MediaCodecInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.webkit.WebView;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import h.j.b.c.c0;
import h.j.b.c.j1.l;
import h.j.b.c.j1.q;
import h.j.b.c.j1.s;
import h.j.b.c.j1.u;
import h.j.b.c.j1.x;
import app.events3.EventDispatcher;
import ads.webbridge.EventFactory;
import ads.webbridge.EventBridge;
import ads.webbridge.PluginReadyBridge;
import app.plugins.ModuleDescriptor;
import app.media.captions.CaptionTrack;
import app.media.playlists.PlaylistItem;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public final class MediaUtils {
    /**
     * Moves originalPath onto destinationPath, parking any existing destination as
     * "<destination>.tmp" first. If parking fails, it returns false with nothing moved. On success
     * the parked copy is deleted; on failure it is renamed back.
     */
    public static boolean replaceFile(String originalPath, String destinationPath){
        boolean result = true;
        File fileToEncrypt = new File(originalPath);
        File encryptedFile = new File(destinationPath);

        File temp = null;
        if (encryptedFile.exists()){
            temp = new File(destinationPath + ".tmp");
            if (!encryptedFile.renameTo(temp)){
                return false;
            }
        }

        if (fileToEncrypt.renameTo(encryptedFile)){
            if (temp != null){
                deleteRecursively(temp);

            }
        } else {
            // failed to rename old file, so just restore from temp
            if (temp != null){
                temp.renameTo(encryptedFile);
            }
            result = false;
        }
        return result;
    }

    /**
     * Packs bytes little-endian: byte i goes into int i/4 at bit offset 8*(i%4), and the length
     * rounds up. Example: {1,2,3,4,5} gives {0x04030201, 0x00000005}.
     */
    public static int[] toIntArray(byte[] data) {
        int[] result = new int[((data.length & 3) == 0 ? (data.length >>> 2) : ((data.length >>> 2) + 1))];
        for (int i = 0, n = data.length; i < n; ++i)
            result[i >>> 2] |= (0x000000ff & data[i])
                    << ((i & 3) << 3);
        return result;
    }

    /**
     * Depth-first delete. After the first failure, success stays false, so no further children are
     * deleted and neither is the directory itself.
     */
    public static boolean deleteRecursively(File file) {
        boolean success = true;
        if (file.isDirectory()) {
            for (File f : file.listFiles()) {
                if (success){
                    success = deleteRecursively(f);
                }
            }
        }
        if (success) {
            success = file.delete();
        }
        return success;
    }

    /**
     * Matching ignores case, so "HLS" and "application/x-mpegURL" both give 2; any unlisted string
     * gives 3. streamTypeName maps these codes back to short names, so "application/dash+xml"
     * round-trips to "mpd".
     */
    public static int streamTypeOf(String source) {
        switch (source.toLowerCase()) {
            case "ism":
                return 0;
            case "mpd":
            case "application/dash+xml":
                return 1;
            case "hls":
            case "application/x-mpegurl":
                return 2;
            default:
                return 3;
        }
    }

    public static String streamTypeName(int type) {
        switch (type) {
            case 0:
                return "ism";
            case 1:
                return "mpd";
            case 2:
                return "hls";
            default:
                return "other";
        }
    }

    /**
     * Only the last path segment is tested, by substring and in this order, and the first hit
     * wins. So "clip.mp4.m3u8" gives "application/x-mpegurl", because m3u8 is tested before mp4. A
     * missing segment or no match gives "UNKNOWN".
     */
    public static String inferMimeType(Uri uri) {
        String uriString = uri.getLastPathSegment();
        if(uriString == null) {
            return "UNKNOWN";
        }

        if (uriString.toLowerCase(Locale.US).contains("mpd")) {
            return "application/dash+xml";
        } else if (uriString.toLowerCase(Locale.US).contains("m3u8")) {
            return "application/x-mpegurl";
        } else if (uriString.toLowerCase(Locale.US).contains("ism")) {
            return "application/vnd.ms-sstr+xml";
        }else if (uriString.toLowerCase(Locale.US).contains("webm")) {
            return "video/webm";
        }else if (uriString.toLowerCase(Locale.US).contains("mp4")) {
            return "video/mp4";
        } else if (uriString.toLowerCase(Locale.US).contains("m4a")) {
            return "audio/m4a";
        } else if (uriString.toLowerCase(Locale.US).contains("mpa")) {
            return "audio/mpeg";
        } else if (uriString.toLowerCase(Locale.US).contains("mp3")) {
            return "audio/mp3";
        }
        return "UNKNOWN";
    }

    /**
     * Returns 1 for the two landscape values and 0 for the two portrait values. Any other
     * constant, such as a sensor-based one, throws instead.
     */
    public static int isPortrait(int orientation) {
        boolean valid = false;
        for (int validOrientation : new int[]{
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE,
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT,
        }) {
            if (orientation == validOrientation) {
                valid = true;
                break;
            }
        }
        if (!valid) {
            throw new IllegalArgumentException("Invalid orientation supplied: " + orientation);
        }
        return orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE ? 1 : 0;
    }
    /**
     * Round function for xxteaDecrypt. It mixes shifted copies of the neighbouring words y and z
     * with sum and the key word k[(p & 3) ^ e], so k needs at least four entries, which a padded
     * 16-byte key gives.
     */
    public static int mix(int sum, int y, int z,int p, int e,int[] k) {
        return ((z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4)) ^ ((sum ^ y) + (k[p & 3 ^ e] ^ z));
    }

    /**
     * Always yields 16 bytes. A key of exactly 16 bytes is returned as the same array, a shorter
     * one is zero-filled at the end, and a longer one is cut to its first 16 bytes.
     */
    public static byte[] padKey(byte[] keyInBytes) {
        int keyBytesSize = 16;
        byte[] paddedKeyInBytes;
        if (keyInBytes.length == keyBytesSize) {
            paddedKeyInBytes = keyInBytes;
        } else {
            paddedKeyInBytes = new byte[keyBytesSize];
            if (keyInBytes.length < keyBytesSize) {
                System.arraycopy(keyInBytes, 0, paddedKeyInBytes, 0, keyInBytes.length);
            } else {
                System.arraycopy(keyInBytes, 0, paddedKeyInBytes, 0, keyBytesSize);
            }
        }
        return paddedKeyInBytes;
    }

    /**
     * Inverse of toIntArray, emitting 4 bytes per int, low byte first. The output length is always
     * a multiple of 4, so a 5-byte input that went through toIntArray comes back as 8 bytes with
     * trailing zeros.
     */
    public static byte[] intsToBytes(int[] ints) {
        int bytesLength = ints.length << 2;
        byte[] bytesArray = new byte[bytesLength];
        for (int i = 0; i < bytesLength; i++) {
            byte shiftedBit = (byte) (ints[i >>> 2] >>> ((i & 3) << 3));
            bytesArray[i] = shiftedBit;
        }
        return bytesArray;
    }

    /**
     * Works out the device's natural orientation by comparing the current rotation with the
     * current width and height. Upright (0 or 180) and taller than wide, or turned (90 or 270) and
     * wider than tall, means natural portrait. Example: a natural-landscape device at ROTATION_90
     * with height > width takes the else branch and gets PORTRAIT.
     */
    public static int getScreenOrientation(Activity activity) {
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        int orientation;

        // if the device's natural orientation is portrait:
        if ((rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) && height > width ||
                (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) && width > height) {
            switch (rotation) {
                case Surface.ROTATION_0:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                case Surface.ROTATION_90:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
                case Surface.ROTATION_180:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    break;
                case Surface.ROTATION_270:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;
                default:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            }
        }

        // if the device's natural orientation is landscape or if the device
        // is square:
        else {
            switch (rotation) {
                case Surface.ROTATION_0:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
                case Surface.ROTATION_90:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                case Surface.ROTATION_180:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;
                case Surface.ROTATION_270:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    break;
                default:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            }
        }
        return orientation;
    }

    /**
     * Strips out the leading '#' and applies a mask to ensure we have strictly a RGB color integer
     * @param color as a string with or without the leading '#'
     * @param fallback if the color should fail to be parsed
     * @return the parsed, or fallback color
     */
    public static int parseColor(String color, int fallback) {
        // Example: "#80FF0000" parses as the long 0x80FF0000, and the mask leaves 0xFF0000,
        // dropping the alpha byte. Parsing as a long lets 8-digit values through without overflow.
        int parsed = fallback;
        if (color.startsWith("#")) {
            color = color.substring(1);
        }
        try {
            parsed = (int) (Long.parseLong(color, 16) & 0xFFFFFF);
        } catch (NumberFormatException e) {
            // keep the fallback
        }
        return parsed;
    }
    /**
     * The user agent is built from the package's versionName, or "?" if the package cannot be
     * found, plus the Android release. The 8000 is passed for both timeout arguments.
     */
    public static l.a buildHttpDataSourceFactory(Context context, Map<String, String> headers, q listener, boolean followRedirects) {
        String demoApplicationName = "ExoPlayerDemo";
        String versionName;
        try {
            String packageName = context.getPackageName();
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        String userAgent = String.format("%s/%s (Linux;Android %s) %s", demoApplicationName, versionName,
                Build.VERSION.RELEASE, "ExoPlayerLib/2.10.6");

        int timeOut = 8000;
        x.a factory = new u(userAgent, listener, timeOut, timeOut, followRedirects);
        // Inside the lock on factory.a, its b field is cleared before every header is added, so
        // both changes land together.
        if (headers != null) {
            x.f requestProperties = factory.a;
            synchronized (requestProperties) {
                requestProperties.b = null;
                requestProperties.a.putAll(headers);
            }
        }
        return new s(context, listener, factory);
    }
    /**
     * new Handler() binds to the calling thread's Looper, so both bridge builders must be called
     * on a thread that has one.
     */
    public static <T extends Enum<T> & ModuleDescriptor> EventBridge<T> newBridge(WebView webView, String name, EventFactory<T> factory, Class<T> descriptor, EventDispatcher<T>[] sink) {
        return new EventBridge<>(new Handler(), webView, name, descriptor, factory, sink);
    }

    /**
     * Same as newBridge, but builds the PluginReadyBridge subtype, which also takes pluginName.
     */
    public static <T extends Enum<T> & ModuleDescriptor> EventBridge<T> newBridgeWithName(WebView webView, String name, EventFactory<T> factory, Class<T> descriptor, EventDispatcher<T>[] sink, String pluginName) {
        return new PluginReadyBridge<>(new Handler(), webView, name, descriptor, factory, sink, pluginName);
    }


    /**
     * Returns null when the attribute is unset, so callers can tell "not given" apart from an
     * explicit 0; the default of 0 is never used.
     */
    public static Integer getIntegerOrNull(TypedArray styles, int key) {
        Integer result = null;
        if (styles.hasValue(key)) {
            result = styles.getInteger(key, 0);
        }
        return result;
    }

    /**
     * Drops the alpha byte and always gives six upper-case digits. Example: 0xFF00FF00 gives
     * "#00FF00".
     */
    public static String toHexColor(int color) {
        return String.format("#%06X", (0xFFFFFF & color));
    }

    /**
     * Appends "\n" after every line, including the last, so CRLF endings become LF and a non-empty
     * file always ends with a newline. On an IOException it returns whatever was read before the
     * failure, possibly "".
     */
    public static String readFileToString(File file) {
        final StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(
                    new InputStreamReader(new FileInputStream(file), "UTF-8"));

            // do reading, usually loop until end of file reading
            String mLine;
            while ((mLine = reader.readLine()) != null) {
                builder.append(mLine);
                builder.append("\n");
            }
        } catch (IOException e) {
            //log the exception
            e.printStackTrace();
        } finally {
            closeQuietly(reader);
        }
        return builder.toString();
    }

    /**
     * Null input and absolute URLs (http, https or protocol-relative "//") come back unchanged;
     * anything else gets the fixed intercept prefix. Example: "thumb.jpg" becomes the prefix
     * followed by "thumb.jpg".
     */
    public static String toInterceptUrl(String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://") || url.startsWith("//")) {
            return url;
        }
        return "https://intercept.jw/" + url;
    }

    /**
     * Creates a JSON representation for a Map<String,String>
     * @param values the map to convert
     * @return JSON string
     */
    public static String mapToJson(Map<String,String> values) {
        // Null maps to null rather than to "{}". Serialization goes through the
        // JSONObjectInstrumentation wrapper instead of calling jsonObject.toString() directly.
        if (values == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject(values);
        return JSONObjectInstrumentation.toString(jsonObject);
    }

    /**
     * Joins the codec names with commas and adds no trailing comma; an empty array gives "".
     */
    public static String codecNames(MediaCodecInfo[] codecs) {
        String names = "";
        int i = 0;
        for (MediaCodecInfo codecInfo : codecs) {
            if (i != codecs.length - 1) {
                names = names + codecInfo.getName() + ",";
            } else {
                names = names + codecInfo.getName();
            }
            i++;
        }
        return names;
    }

    /**
     * An empty asset listing is taken to mean the path is a file, which is copied in 1 KB chunks;
     * otherwise the target directory is created and each entry is copied recursively. subFolder
     * grows as "/name" segments. Example: ("web", "", "/data/x") with the single entry "a.js"
     * recurses with "/a.js", copying "web/a.js" to "/data/x/a.js". So the folder arguments are
     * expected to carry no trailing slash.
     */
    public static void copyAssets(final Context context, final String assetFolder, final String subFolder, final String targetFolder) throws IOException {
        String path;
        if (TextUtils.isEmpty(subFolder)) {
            path = assetFolder;
        } else {
            path = assetFolder + subFolder;
        }
        String[] files = context.getAssets().list(path);
        final String targetPath = targetFolder + subFolder;

        if (files.length == 0) { // it's a file
            OutputStream myOutput = null;
            BufferedInputStream is = null;
            try {
                File f = new File(targetPath);

                is = new BufferedInputStream(context.getAssets().open(path));
                myOutput = new BufferedOutputStream(new FileOutputStream(f));
                byte[] buffer = new byte[1024];
                int length;
                while ((length = is.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, length);
                }

            } finally {
                // Both streams are closed even if reading or writing throws. The output is flushed
                // before it is closed.
                if (is != null) {
                    is.close();
                }
                if (myOutput != null) {
                    myOutput.flush();
                    myOutput.close();
                }
            }
        } else { // it's a folder
            File targetDir = new File(targetPath);
            if (!targetDir.exists()) {
                targetDir.mkdirs();
            }

            for (String file : files) {
                copyAssets(context, assetFolder, TextUtils.join("/", new String[]{subFolder, file}), targetFolder);
            }
        }
    }

    /**
     * Example: with AppVersion.code at 118 this gives "3.19.0+118".
     */
    public static String getLibraryVersion() {
        return "3.19.0+" + AppVersion.code;
    }

    /**
     * Decided only by the device model name starting with "AFT".
     */
    public static boolean isFireTv () {
        return Build.MODEL.startsWith("AFT");
    }

    /**
     * Attempts to strip an 'intercept prefix'  from the media items images and tracks
     * @param item the playlistItem to strip from
     */
    public static void stripInterceptPrefixFromRequest(PlaylistItem item) {
        // Removes the prefix that toInterceptUrl adds, so a relative path sent out prefixed comes
        // back in its plain form. Images without the prefix are left as they are.
        String image, updatedImagePath = null;
        image = item.image;
        if (image!=null && image.startsWith("https://intercept.jw/")) {
            updatedImagePath = image.substring("https://intercept.jw/".length());
            item.image = updatedImagePath;
        }
        List<CaptionTrack> tracks = item.getTracks();
        if (tracks!=null) {
            stripInterceptPrefixFromList(tracks);
        }
    }

    /**
     * Attempts to strip an 'intercept prefix' from a list of tracks
     * @param tracks a list of tracks
     */
    public static void stripInterceptPrefixFromList(List<CaptionTrack> tracks) {
        String file, updatedFilePath;
        // Each track's file is reassigned, but its value only changes when it starts with the
        // intercept prefix; null stays null.
        for (CaptionTrack track: tracks) {
            file = track.file;
            updatedFilePath = null;
            if (file !=null && file.startsWith("https://intercept.jw/")) {
                updatedFilePath = file.substring("https://intercept.jw/".length());
            } else {
                updatedFilePath = file;
            }
            track.file = updatedFilePath;
        }
    }

    /**
     * Null entries are skipped. An IOException from one close is printed and the loop carries on
     * closing the rest.
     */
    public static void closeQuietly(Closeable... ioe) {
        for(int i = 0; i < ioe.length; i++) {
            if(ioe[i] != null) {
                try {
                    ioe[i].close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * True only when the format and its j field are non-null and j is one of three fixed MIME
     * strings.
     */
    public static boolean isCaptionFormat(c0 sampleFormat) {
        return sampleFormat != null && sampleFormat.j != null
                && (sampleFormat.j.equals("application/cea-608")
                || sampleFormat.j.equals("application/cea-708")
                || "text/vtt".equals(sampleFormat.j));
    }

    /**
     * Returns a list of all lines split by newline characters
     * @param file the file to read
     * @return List of lines
     */
    public static List<String> readLines(File file){
        // Unlike readFileToString, line separators are dropped. An IOException leaves the list
        // holding the lines read so far.
        final List<String> lines = new ArrayList<>();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(
                    new InputStreamReader(new FileInputStream(file), "UTF-8"));

            // do reading, usually loop until end of file reading
            String mLine;
            while ((mLine = reader.readLine()) != null) {
                lines.add(mLine);
            }
        } catch (IOException e) {
            //log the exception
            e.printStackTrace();
        } finally {
            closeQuietly(reader);
        }

        return lines;
    }

    /**
     * Unlike toInterceptUrl, a protocol-relative "//" URL counts as relative here.
     */
    public static boolean isRelativeUrl(String uri) {
        return !uri.startsWith("http://") && !uri.startsWith("https://");
    }
    /**
     * The key is encoded as UTF-8 and padded to four ints, and an empty input is returned as is.
     * There are q = 6 + 52/n rounds (32 for two words, 58 for one). sum starts at q*DELTA with int
     * wraparound and drops by DELTA each round, so it reaches exactly 0 after q rounds. Within a
     * round, words are undone from last to first, each using its wrapped-around predecessor as z.
     * The result is padded to a multiple of 4 bytes.
     */
    public static byte[] xxteaDecrypt(byte[] bytes, String key) {
        int DELTA = 0x9e3779b9;
        byte[] decrypted;
        try {
            byte[] keyInBytes = key.getBytes("UTF-8");

            if (bytes.length == 0) {
                return bytes;
            }
            int[] bytesInInt = toIntArray(bytes);
            int[] paddedKeyInBytes = toIntArray(padKey(keyInBytes));
            int n = bytesInInt.length;
            if (n == 0) {
                return bytes;
            }
            int z = bytesInInt[n - 1], y = bytesInInt[0], sum, e;
            int p, q = 6 + 52 / n;
            sum = q * DELTA;
            while (sum != 0) {
                e = sum >>> 2 & 3;
                for (p = n - 1; p >= 0; p--) {
                    z = bytesInInt[p > 0 ? p - 1 : n - 1];
                    y = bytesInInt[p] -= mix(sum, y, z, p, e, paddedKeyInBytes);
                }
                sum -= DELTA;
            }
            decrypted = intsToBytes(bytesInInt);
        } catch (UnsupportedEncodingException e) {
            decrypted = null;
        }
        return decrypted;
    }
    /**
     * Like getIntegerOrNull, null means the attribute is unset, as opposed to an explicit false.
     */
    public static Boolean getBooleanOrNull(TypedArray styles, int key) {
        Boolean result = null;
        if (styles.hasValue(key)) {
            result = styles.getBoolean(key, false);
        }
        return result;
    }
}
