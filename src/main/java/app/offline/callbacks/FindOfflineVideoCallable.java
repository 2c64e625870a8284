/*
 * Callable that finds the offline video for one id through the catalog's findOfflineVideoById,
 * using the given HttpRequestConfig, and wraps the result with Optional.from.
 */
package app.offline.callbacks;

import com.brightcove.player.data.Optional;
import com.brightcove.player.edge.AbstractOfflineCatalog;
import com.brightcove.player.network.HttpRequestConfig;

import java.util.concurrent.Callable;

public final class FindOfflineVideoCallable implements Callable {
    public final AbstractOfflineCatalog catalog;
    public final String videoId;
    public final HttpRequestConfig config;

    @Override
    public final Object call() {
        // The lookup runs on whichever thread calls call, not at construction. The id and config
        // are fixed when the object is built.
        return Optional.from(this.catalog.findOfflineVideoById(this.videoId, this.config));
    }

    public FindOfflineVideoCallable(AbstractOfflineCatalog abstractOfflineCatalog, String str, HttpRequestConfig httpRequestConfig) {
        this.catalog = abstractOfflineCatalog;
        this.videoId = str;
        this.config = httpRequestConfig;
    }
}
