/*
 * Handles a tap on a queue row by comparing it with the view model's selected track. A tap on that
 * track toggles play and pause. Any other track is refreshed by uuid; when the queue items are
 * loaded, the queue player is pointed at that uuid and the view model registers as its listener
 * again. Then the queue selection is updated and playback starts.
 */
package app.queue.ui;

import kotlin.jvm.internal.Intrinsics;

import com.sydarix.qub.toolbox.music.queue.QueueFragment;

import java.util.List;

import app.media.model.MediaItem;
import app.player.brightcove.PlaybackViewModel;
import app.player.trackmenu.touch.OnItemActionListener;


public final class QueueTrackClickHandler implements OnItemActionListener {
    public final QueueFragment fragment;

    public QueueTrackClickHandler(QueueFragment queueFragment) {
        this.fragment = queueFragment;
    }

    @Override
    public void onAction(MediaItem mediaItem) {
        Intrinsics.checkNotNullParameter(mediaItem, "track");
        QueueFragment queueFragment = this.fragment;
        int fragmentId = QueueFragment.INITIAL_STATE;
        // Clicking the selected track toggles it, any other track starts playing
        if (Intrinsics.areEqual((MediaItem) queueFragment.getViewModel().selectedTrack.getValue(), mediaItem)) {
            queueFragment.getViewModel().togglePlayPause();
        } else {
            PlaybackViewModel viewModel = queueFragment.getViewModel();
            String uuid = mediaItem.getUuid();
            viewModel.refreshTrack(uuid);
            // The queue id is switched only after queueItems has loaded. Before then, only the
            // refresh, the selection update and play run.
            if ((List<MediaItem>) viewModel.queueItems.getValue() != null) {
                viewModel.queuePlayerService.setQueueId(uuid);
                // This is the same setListener that PlaybackCommandSender calls on the queue in
                // its constructor.
                viewModel.queuePlayerService.setListener(viewModel);
            }
            viewModel.updateQueueSelection();
            queueFragment.getViewModel().play();
        }
    }
}
