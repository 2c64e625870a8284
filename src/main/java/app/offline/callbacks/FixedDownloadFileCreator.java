/*
 * Download file creator that returns the folder given at construction on every call. The Context
 * argument is never read, so every context gets the same folder.
 */
package app.offline.callbacks;

import android.content.Context;

import com.brightcove.player.offline.DownloadFileCreator;

import java.io.File;

public final class FixedDownloadFileCreator implements DownloadFileCreator {
    public final File folder;

    public FixedDownloadFileCreator(File file) {
        this.folder = file;
    }

    @Override
    public final File getDownloadsFolder(Context context) {
        return this.folder;
    }
}
