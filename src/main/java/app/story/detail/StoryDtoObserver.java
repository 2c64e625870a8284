package app.story.detail;

import androidx.lifecycle.Observer;

import com.sydarix.qub.common.media.dto.AnalyticsDto;
import com.sydarix.qub.common.media.dto.StoryDto;
import com.sydarix.qub.toolbox.story.StoryFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Raw Observer, so onChanged receives Object and casts it to StoryDto; a value of any other type
 * fails with ClassCastException.
 */
public final class StoryDtoObserver<T> implements Observer {
    public final StoryFragment fragment;

    public StoryDtoObserver(StoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        StoryDto storyDto = (StoryDto) o;
        // A null story sends no analytics events at all.
        if (storyDto != null) {
            StoryFragment storyFragment = this.fragment;
            int i = StoryFragment.DEFAULT_INDEX;
            StoryViewModel viewModel = storyFragment.getViewModel();
            AnalyticsDto analyticsDto = this.fragment.analyticsDto;
            // A story arriving before the fragment's analyticsDto is set ends in an exception here
            // instead of being tracked.
            if (analyticsDto == null) {
                Intrinsics.k("analyticsDto");
                throw null;
            }
            Objects.requireNonNull(viewModel);
            Intrinsics.f(storyDto, "story");
            Intrinsics.f(analyticsDto, "analyticsDto");
            // The search event, keyed by the story slug, is sent before the story event.
            viewModel.analyticsEventService.trackSearch(storyDto.getSlug());
            viewModel.analyticsEventService.trackStory(storyDto, analyticsDto);
        }
    }
}
