/*
 * File and URI helpers for downloads; directory and name are passed separately for the
 * implementation to join, and getExternalDirectory returns a path string.
 */
package app.download2;

import android.content.Context;
import android.net.Uri;

public interface LocalFileReader {

    String getExternalDirectory(String folderName, Context context);

    boolean isRegularFile(String path);

    Uri getFileUri(String fileName, String directory);

    Uri getUri(String url);

    boolean fileExists(String fileName, String directory);
}
