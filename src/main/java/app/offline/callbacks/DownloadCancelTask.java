/*
 * Runnable that finishes a cancelled download for one video. It stores null and 0L for the video
 * id in the store manager and reports the cancellation. It then passes a DownloadCanceledConsumer
 * for the video to d on the catalog's download event listeners, and finally disposes the given
 * disposable.
 */
package app.offline.callbacks;

import com.brightcove.player.edge.AbstractOfflineCatalog$1;
import com.brightcove.player.model.Video;

import io.reactivex.internal.functions.Functions;

public final class DownloadCancelTask implements Runnable {
    public final AbstractOfflineCatalog$1 catalogListener;
    public final Video video;
    public final n.c.g.b disposable;

    @Override
    public final void run() {
        String id = this.video.getId();
        this.catalogListener.this$0.storeManager.updateDownloadRequestIdList(id, null, 0L);
        this.catalogListener.this$0.reportDownloadCancelled(this.video);
        this.catalogListener.this$0.getDownloadEventListeners().d(new DownloadCanceledConsumer(this.video), Functions.d, Functions.b, Functions.c);
        // Dispose comes last, so it is skipped if any earlier step throws.
        this.disposable.dispose();
    }

    public DownloadCancelTask(AbstractOfflineCatalog$1 catalogListener, Video video, n.c.g.b disposable) {
        this.catalogListener = catalogListener;
        this.video = video;
        this.disposable = disposable;
    }
}
