/*
 * Fans one broadcast out to every registered listener, choosing onDeleted or onDownloaded from the
 * boolean extra "ISDELETED".
 */
package app.download2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.LinkedHashSet;
import java.util.Set;

public class DownloadReceiver extends BroadcastReceiver {
    /**
     * Insertion-ordered, so listeners are called in the order they were added; adding the same one
     * twice has no effect.
     */
    public final Set<DownloadListener> listeners = new LinkedHashSet<>();

    @Override
    public void onReceive(Context context, Intent intent) {

        // A null intent or a missing extra counts as a finished download.
        boolean isDeleted = intent != null && intent.getBooleanExtra("ISDELETED", false);
        for (DownloadListener listener : listeners) {
            if (isDeleted) {
                listener.onDeleted();
            } else {
                listener.onDownloaded();
            }
        }
    }
}
