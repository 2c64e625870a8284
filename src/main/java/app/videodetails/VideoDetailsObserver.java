/*
 * Keeps the next-episode title in step with the loaded video by passing each new VideoDto, null
 * included, to VideoDetailsFragment.updateNextEpisodeTitle together with the fragment.
 */
package app.videodetails;

import com.sydarix.qub.common.media.dto.VideoDto;
import com.sydarix.qub.toolbox.video.VideoDetailsFragment;

import androidx.lifecycle.Observer;

public final class VideoDetailsObserver implements Observer<VideoDto> {
    public final VideoDetailsFragment receiver;

    public VideoDetailsObserver(VideoDetailsFragment videoDetailsFragment) {
        this.receiver = videoDetailsFragment;
    }

    @Override
    public void onChanged(VideoDto videoDto) {
        // Any null handling is left to updateNextEpisodeTitle.
        VideoDetailsFragment.updateNextEpisodeTitle(this.receiver, videoDto);
    }
}
