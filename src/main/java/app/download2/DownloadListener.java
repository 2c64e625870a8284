/*
 * Callback pair that DownloadReceiver calls when a download finishes or is deleted.
 */
package app.download2;

public interface DownloadListener {
    void onDownloaded();

    void onDeleted();
}
