/*
 * Consumer that casts each received object to MediaDownloadable.DownloadEventListener and calls
 * its onDownloadFailed with the stored video and DownloadStatus. Any other object type throws
 * ClassCastException.
 */
package app.offline.callbacks;

import com.brightcove.player.model.Video;
import com.brightcove.player.network.DownloadStatus;
import com.brightcove.player.offline.MediaDownloadable;

public final class DownloadFailedConsumer implements n.c.n.c {
    public final Video video;
    public final DownloadStatus status;

    @Override
    public final void accept(Object obj) {
        ((MediaDownloadable.DownloadEventListener) obj).onDownloadFailed(this.video, this.status);
    }

    public DownloadFailedConsumer(Video video, DownloadStatus downloadStatus) {
        this.video = video;
        this.status = downloadStatus;
    }
}
