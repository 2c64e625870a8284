/*
 * Click listener made for each bound queue row: it forwards that row's MediaItem to the adapter's
 * trackClickListener.
 */
package app.queue.adapter;

import android.view.View;

import app.media.model.MediaItem;

public final class QueueItemClickListener implements View.OnClickListener {
    public final QueueTracksAdapter adapter;
    public final MediaItem track;

    public QueueItemClickListener(MediaItem mediaItem, QueueTracksAdapter queueTracksAdapter, int position) {
        this.track = mediaItem;
        this.adapter = queueTracksAdapter;
    }

    @Override
    public final void onClick(View view) {
        // The adapter's listener is read at click time, not stored here.
        this.adapter.trackClickListener.onAction(this.track);
    }
}
