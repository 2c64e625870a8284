/*
 * Runnable that asks the media downloadable for its estimated size, passing the listener's a
 * method as the argument to estimatedSize.
 */
package app.offline.callbacks;

import com.brightcove.player.edge.AbstractOfflineCatalog$3;
import com.brightcove.player.offline.MediaDownloadable;

public final class EstimateSizeTask implements Runnable {
    public final AbstractOfflineCatalog$3 listener;
    public final MediaDownloadable downloadable;

    @Override
    public final void run() {
        // The size request starts only when run is invoked; the task keeps no result of its own.
        this.downloadable.estimatedSize(this.listener::a);
    }

    public EstimateSizeTask(AbstractOfflineCatalog$3 listener, MediaDownloadable mediaDownloadable) {
        this.listener = listener;
        this.downloadable = mediaDownloadable;
    }
}
