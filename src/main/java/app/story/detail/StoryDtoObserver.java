/*
 * Sends analytics for a story once its StoryDto is observed. A search event carrying the story's
 * slug goes out first, then a story event with the fragment's AnalyticsDto, both through the view
 * model's analytics service. A null StoryDto sends nothing.
 */
package app.story.detail;

import androidx.lifecycle.Observer;

import com.sydarix.qub.common.media.dto.AnalyticsDto;
import com.sydarix.qub.common.media.dto.StoryDto;
import com.sydarix.qub.toolbox.story.StoryFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class StoryDtoObserver<T> implements Observer<T> {
    public final StoryFragment fragment;

    public StoryDtoObserver(StoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        StoryDto storyDto = (StoryDto) o;
        if (storyDto != null) {
            StoryFragment storyFragment = this.fragment;
            StoryViewModel viewModel = storyFragment.getViewModel();
            AnalyticsDto analyticsDto = this.fragment.getAnalytics();
            // A missing AnalyticsDto raises Kotlin's UninitializedPropertyAccessException, so the
            // fragment's analytics must be set before a story arrives.
            if (analyticsDto == null) {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsDto");
                throw null;
            }
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(storyDto, "story");
            Intrinsics.checkNotNullParameter(analyticsDto, "analyticsDto");
            // The search event is recorded before the story event.
            viewModel.getAnalyticsEventService().trackSearch(storyDto.getSlug());
            viewModel.getAnalyticsEventService().trackStory(storyDto, analyticsDto);
        }
    }
}
