/*
 * Runnable that asks the media downloadable for its available media format tracks, passing the
 * listener's a method as the argument to getMediaFormatTracksAvailable.
 */
package app.offline.callbacks;

import com.brightcove.player.edge.AbstractOfflineCatalog$5;
import com.brightcove.player.offline.MediaDownloadable;

public final class FormatTracksTask implements Runnable {
    public final AbstractOfflineCatalog$5 listener;
    public final MediaDownloadable downloadable;

    @Override
    public final void run() {
        // The request starts only when run is invoked; the task keeps no result of its own.
        this.downloadable.getMediaFormatTracksAvailable(this.listener::a);
    }

    public FormatTracksTask(AbstractOfflineCatalog$5 listener, MediaDownloadable mediaDownloadable) {
        this.listener = listener;
        this.downloadable = mediaDownloadable;
    }
}
