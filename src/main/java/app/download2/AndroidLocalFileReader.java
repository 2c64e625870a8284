/*
 * Resolves download paths and URIs against the local file system: names are joined to their
 * directory with '/', checks go through java.io.File, and the download folder is app-specific
 * external storage, falling back to internal storage. It keeps no state.
 */
package app.download2;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public class AndroidLocalFileReader implements LocalFileReader {

    @Override
    public boolean fileExists(String fileName, String directory) {
        // A null directory makes fileName the whole path, e.g. ("a.mp4", null) checks "a.mp4"
        // while ("a.mp4", "/d") checks "/d/a.mp4".
        String filePath = directory != null ? directory + '/' + fileName
                : fileName;
        return new File(filePath).exists();
    }

    @Override
    public Uri getUri(String url) {
        Uri parse = Uri.parse(url);
        // Uri.parse does not validate its input, so a malformed URL still yields a Uri here and
        // fails only when it is used.
        Intrinsics.checkNotNullExpressionValue(parse, "Uri.parse(url)");
        return parse;
    }

    @Override
    public String getExternalDirectory(String folderName, Context context) {
        Intrinsics.checkNotNullParameter(folderName, "folderName");
        Intrinsics.checkNotNullParameter(context, "context");
        // getExternalFilesDir returns null when shared storage is unavailable; app-private
        // internal storage is used instead in that case.
        File dir = context.getExternalFilesDir(folderName);
        if (dir == null) {
            dir = new File(context.getFilesDir(), folderName);
            dir.mkdirs();
        }
        return String.valueOf(dir);
    }

    @Override
    public boolean isRegularFile(String path) {
        File file = new File(path);
        return file.isFile() && file.exists();
    }

    @Override
    public Uri getFileUri(String fileName, String directory) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Uri fromFile = Uri.fromFile(new File(directory + '/'
                + fileName));
        Intrinsics.checkNotNullExpressionValue(fromFile, "Uri.fromFile(file)");
        return fromFile;
    }
}
