/*
 * Applies one download status update to the store under a shared lock, then reports the change and
 * may start the next batch. The constructor holds the status, reason, byte counts and id. run
 * updates the matching request and, for statuses 8 and 16, drops the id from the queued set and
 * updates the request set. Once such a status leaves the queued set empty, the next batch is
 * queued if the ready flag was set.
 */
package app.download3;

import com.brightcove.player.network.DownloadManager$1;
import com.brightcove.player.store.DownloadRequest;
import com.brightcove.player.store.DownloadRequestSet;

public final class DownloadStatusTask implements Runnable {
    public final long bytesDownloaded;
    public final long bytesTotal;
    public final Long downloadId;
    public final int reason;
    public final DownloadManager$1 listener;
    public final int status;

    public DownloadStatusTask(DownloadManager$1 listener, int status, Long downloadId, int reason, long bytesDownloaded, long bytesTotal) {
        this.listener = listener;
        this.status = status;
        this.downloadId = downloadId;
        this.reason = reason;
        this.bytesDownloaded = bytesDownloaded;
        this.bytesTotal = bytesTotal;
    }

    public void run() {
        boolean finished;
        DownloadManager$1 listener = this.listener;
        int status = this.status;
        Long downloadId = this.downloadId;
        int reason = this.reason;
        long bytesDownloaded = this.bytesDownloaded;
        long bytesTotal = this.bytesTotal;
        // Store updates, queued-set changes and batch queuing run as one step under this lock, so
        // no other holder of the lock sees them half done.
        synchronized (listener.this$0.requestSetLock) {
            finished = true;
            if (status != 8 && status != 16) {
                finished = false;
            }
            // The last argument is false only for status 8; status 16 and every other status pass
            // true.
            DownloadRequest request = listener.this$0.storeManager.updateDownloadRequestStatusByDownloadId(downloadId, status, reason, bytesDownloaded, bytesTotal, status != 8);
            DownloadRequestSet requestSet = null;
            if (request != null && request.getRequestSet() != null) {
                Long key = request.getRequestSet().getKey();
                requestSet = listener.this$0.storeManager.findDownloadRequestSetByKey(key);
                boolean isDownloadCompleted = false;
                if (finished) {
                    isDownloadCompleted = listener.this$0.storeManager.isDownloadCompleted(key);
                    // Statuses 8 and 16 remove the id from the queued set, so the empty-queue
                    // check below can pass.
                    listener.this$0.currentDownloadsQueued.remove(downloadId);
                }
                if (finished && requestSet != null) {
                    listener.this$0.storeManager.updateDownloadRequestSetStatus(requestSet, status, reason, request, isDownloadCompleted);
                }
            }
            // This runs even when no request matched, and then passes a null set.
            listener.this$0.reportStatusChange(requestSet);
            // Queue the next batch once the current one has drained.
            if ((status == 8 || status == 16) && listener.this$0.currentDownloadsQueued.size() == 0) {
                // getAndSet(false) clears the flag as it reads it, so each time the flag is set it
                // starts at most one batch.
                if (listener.this$0.isNextBatchReadyToBeQueued.getAndSet(false)) {
                    listener.this$0.queueNextBatch();
                }
            }
        }
    }
}
