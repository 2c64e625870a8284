package app.download.item;

/**
 * This is the key DownloadManager2.getDownloadState uses to look up a download's state.
 */
public interface DownloadItem {
    String getDownloadId();

    String getFolderName();
}
