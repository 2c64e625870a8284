/*
 * Reacts to VideoPlayerParams emitted to a VideoPlayerFragment. Mode 0 asks the view model's
 * catalog to find the video by its reference id, reporting to the view model's video listener, and
 * sets the analytics labels from the params when they are present. Mode 1 stores the params as the
 * view model's media config value.
 */
package unnamed;

import androidx.lifecycle.Observer;

import app.videoplayer.VideoPlayerParams;
import app.player.ui.PlayerViewModel;
import app.player.ui.VideoPlayerFragment;

import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class VideoParamsObserver<T> implements Observer {
    // Selects which of the merged handlers runs.
    public final int mode;
    public final Object owner;

    @Override
    public final void onChanged(Object obj) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                VideoPlayerParams videoPlayerParams = (VideoPlayerParams) obj;
                VideoPlayerFragment videoPlayerFragment = (VideoPlayerFragment) this.owner;
                PlayerViewModel viewModel = videoPlayerFragment.getViewModel();
                // Null params throw a NullPointerException here before the view model is touched.
                Intrinsics.checkNotNullExpressionValue(videoPlayerParams, "params");
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(videoPlayerParams, "videoPlayerParams");
                // Stores the params as the media config value, where anything observing that
                // config picks them up.
                viewModel.getMediaConfig().setValue(videoPlayerParams);
                return;
            }
            // Modes other than 0 and 1 throw a NullPointerException.
            throw null;
        }
        VideoPlayerParams videoPlayerParams2 = (VideoPlayerParams) obj;
        VideoPlayerFragment videoPlayerFragment2 = (VideoPlayerFragment) this.owner;
        PlayerViewModel viewModel2 = videoPlayerFragment2.getViewModel();
        // A null params value throws on this field read, and a null referenceId is rejected by the
        // parameter check below.
        String str = videoPlayerParams2.referenceId;
        Objects.requireNonNull(viewModel2);
        Intrinsics.checkNotNullParameter(str, "videoReferenceId");
        // The lookup result goes to the view model's video listener rather than being returned
        // here.
        viewModel2.getCatalog().findVideoByReferenceID(str, viewModel2.getVideoListener());
        Map<String, String> map = videoPlayerParams2.vamContext;
        // Labels are set only when the params carry a vam context map; otherwise the analytics
        // labels are left as they were.
        if (map != null) {
            ((VideoPlayerFragment) this.owner).getAnalytics().setLabels(map);
        }
    }

    public VideoParamsObserver(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }
}
