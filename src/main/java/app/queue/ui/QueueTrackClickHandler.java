package app.queue.ui;

import com.sydarix.qub.toolbox.music.queue.QueueFragment;

import java.util.List;

import app.media.model.MediaItem;
import app.player.brightcove.PlaybackViewModel;
import app.player.trackmenu.touch.OnItemActionListener;

import w.w.c.i;

public final class QueueTrackClickHandler implements OnItemActionListener {
    public final QueueFragment $fragment;

    public QueueTrackClickHandler(QueueFragment queueFragment) {
        this.$fragment = queueFragment;
    }

    @Override
    public void onAction(MediaItem mediaItem) {
        i.f(mediaItem, "track");
        QueueFragment queueFragment = this.$fragment;
        int fragmentId = QueueFragment.FRAGMENT_ID;
        // Clicking the selected track toggles it, any other track starts playing
        if (i.a((MediaItem) queueFragment.getViewModel().selectedTrack.d(), mediaItem)) {
            queueFragment.getViewModel().togglePlayPause();
        } else {
            PlaybackViewModel viewModel = queueFragment.getViewModel();
            String uuid = mediaItem.getUuid();
            // The uuid is read once so startPlayback and skipTo target the same track.
            viewModel.startPlayback(uuid);
            // skipTo and the listener setup run only when queueTracks yields a list; prepareQueue
            // and play run either way.
            if ((List<MediaItem>) viewModel.queueTracks.d() != null) {
                viewModel.queuePlayer.skipTo(uuid);
                viewModel.queuePlayer.setListener(viewModel);
            }
            viewModel.prepareQueue();
            queueFragment.getViewModel().play();
        }
    }
}
