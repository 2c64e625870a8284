/*
 * Reacts to each loaded video: it first refreshes the next-episode title, then, when the video is
 * null or has an empty title, marks the version status as loaded and launches a coroutine in the
 * view model's scope that runs FetchRecommendationsCoroutine for the current video's pfuId.
 */
package app.videodetails;

import com.sydarix.qub.common.media.dto.VideoDto;
import com.sydarix.qub.toolbox.video.VideoDetailsFragment;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class VideoLoadObserver implements Observer<VideoDto> {
    public final VideoDetailsFragment receiver;

    public VideoLoadObserver(VideoDetailsFragment videoDetailsFragment) {
        this.receiver = videoDetailsFragment;
    }

    @Override
    public void onChanged(VideoDto videoDto) {
        VideoDto loadedVideo = videoDto;
        // Runs for every value, including null or untitled ones, before the title check.
        VideoDetailsFragment.updateNextEpisodeTitle(this.receiver, loadedVideo);
        boolean hasTitle = true;
        // Example: a title of "" gives hasTitle false; a title of "News" keeps it true and nothing
        // more happens.
        if (loadedVideo == null || loadedVideo.getTitle().length() == 0) {
            hasTitle = false;
        }
        // Without a usable title, reload the video by its id
        if (!hasTitle) {
            VideoDetailsViewModel viewModel = this.receiver.getViewModel();
            VideoDto currentVideo = viewModel.getVideoLiveData().getValue();
            // The pfuId comes from the value currently held in getVideoLiveData, not from the
            // received argument, which may be null.
            if (currentVideo != null) {
                String pfuId = currentVideo.getPfuId();
                // Without a pfuId there is nothing to fetch, so the flag is not set and no
                // coroutine starts.
                if (pfuId != null) {
                    // The flag is set before the coroutine is launched, so observers see it first.
                    viewModel.getVersionStatusLoadedLiveData().setValue(Boolean.TRUE);
                    // The coroutine is tied to the view model's scope, so it ends with the view
                    // model; the lambda builds a new FetchRecommendationsCoroutine for each
                    // launch.
                    w.a.a.a.w0.m.g1.a.Q0(ViewModelKt.getViewModelScope(viewModel), null, null, (Function2) (scope, continuation) -> new FetchRecommendationsCoroutine(pfuId, viewModel).fetchRecommendations((Continuation) continuation), 3, null);
                }
            }
        }
    }
}
