/*
 * Callable that looks up the download status of one video id in the catalog and wraps the result
 * with Optional.from, so callers receive an Optional rather than the raw status.
 */
package app.offline.callbacks;

import com.brightcove.player.data.Optional;
import com.brightcove.player.edge.AbstractOfflineCatalog;

import java.util.concurrent.Callable;

public final class DownloadStatusCallable implements Callable {
    public final AbstractOfflineCatalog catalog;
    public final String videoId;

    @Override
    public final Object call() {
        // The lookup runs when call is invoked, not at construction.
        return Optional.from(this.catalog.getVideoDownloadStatus(this.videoId));
    }

    public DownloadStatusCallable(AbstractOfflineCatalog abstractOfflineCatalog, String str) {
        this.catalog = abstractOfflineCatalog;
        this.videoId = str;
    }
}
