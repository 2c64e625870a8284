/*
 * Consumer that casts each received object to MediaDownloadable.DownloadEventListener and calls
 * its onDownloadCanceled with the stored video. Any other object type throws ClassCastException.
 */
package app.offline.callbacks;

import com.brightcove.player.model.Video;
import com.brightcove.player.offline.MediaDownloadable;

public final class DownloadCanceledConsumer implements n.c.n.c {
    public final Video video;

    @Override
    public final void accept(Object obj) {
        ((MediaDownloadable.DownloadEventListener) obj).onDownloadCanceled(this.video);
    }

    public DownloadCanceledConsumer(Video video) {
        this.video = video;
    }
}
