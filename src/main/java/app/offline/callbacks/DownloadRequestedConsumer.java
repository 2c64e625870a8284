/*
 * Consumer that casts each received object to MediaDownloadable.DownloadEventListener and calls
 * its onDownloadRequested with the stored video. Any other object type throws ClassCastException.
 */
package app.offline.callbacks;

import com.brightcove.player.model.Video;
import com.brightcove.player.offline.MediaDownloadable;

public final class DownloadRequestedConsumer implements n.c.n.c {
    public final Video video;

    @Override
    public final void accept(Object obj) {
        ((MediaDownloadable.DownloadEventListener) obj).onDownloadRequested(this.video);
    }

    public DownloadRequestedConsumer(Video video) {
        this.video = video;
    }
}
