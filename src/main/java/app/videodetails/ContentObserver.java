/*
 * Starts playback setup whenever new player parameters arrive: the track UUID is loaded into the
 * fragment's player controller and the controller is then prepared.
 */
package app.videodetails;

import app.videoplayer.VideoPlayerParams;
import com.sydarix.qub.toolbox.video.VideoDetailsFragment;

import androidx.lifecycle.Observer;

public final class ContentObserver implements Observer<VideoPlayerParams> {
    public final VideoDetailsFragment receiver;

    public ContentObserver(VideoDetailsFragment videoDetailsFragment) {
        this.receiver = videoDetailsFragment;
    }

    @Override
    public void onChanged(VideoPlayerParams videoPlayerParams) {
        VideoPlayerParams it = videoPlayerParams;
        // Null parameters are ignored, so the controller keeps whatever it held.
        if (it != null) {
            VideoDetailsFragment videoDetailsFragment = this.receiver;
            // load runs before prepare; the controller is fetched from the fragment again for each
            // call.
            videoDetailsFragment.getPlayerController().load(it.trackUUID);
            this.receiver.getPlayerController().prepare();
        }
    }
}
