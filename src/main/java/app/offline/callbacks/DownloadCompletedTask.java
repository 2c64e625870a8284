/*
 * Runnable that finishes a completed download. It reports completion of the video and status to
 * the catalog reached through catalogListener.this$0. It then passes a DownloadCompletedConsumer
 * with the same video and status to d on the catalog's download event listeners, and finally
 * disposes the given disposable.
 */
package app.offline.callbacks;

import com.brightcove.player.edge.AbstractOfflineCatalog$1;
import com.brightcove.player.model.Video;
import com.brightcove.player.network.DownloadStatus;

import io.reactivex.internal.functions.Functions;

public final class DownloadCompletedTask implements Runnable {
    public final AbstractOfflineCatalog$1 catalogListener;
    public final Video video;
    public final DownloadStatus status;
    public final n.c.g.b disposable;

    @Override
    public final void run() {
        this.catalogListener.this$0.reportDownloadCompleted(this.video, this.status);
        this.catalogListener.this$0.getDownloadEventListeners().d(new DownloadCompletedConsumer(this.video, this.status), Functions.d, Functions.b, Functions.c);
        // Dispose comes last, so it is skipped if the report or the listener call throws.
        this.disposable.dispose();
    }

    public DownloadCompletedTask(AbstractOfflineCatalog$1 catalogListener, Video video, DownloadStatus downloadStatus, n.c.g.b disposable) {
        this.catalogListener = catalogListener;
        this.video = video;
        this.status = downloadStatus;
        this.disposable = disposable;
    }
}
