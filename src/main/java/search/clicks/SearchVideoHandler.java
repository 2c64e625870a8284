/*
 * Opens video details from a search result. When the video has a slug, it navigates with the slug,
 * the title and the fragment's analytics data.
 */
package search.clicks;

import androidx.navigation.fragment.NavHostFragment;

import com.sydarix.qub.common.media.dto.AnalyticsDto;
import com.sydarix.qub.common.media.dto.VideoDto;
import com.sydarix.qub.tele.search.SearchFragment;

import app.mapper.ActionNavigationToVideoDetails;
import app.media.callbacks.VideoListener2;

public final class SearchVideoHandler implements VideoListener2 {
    public final SearchFragment fragment;

    public SearchVideoHandler(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public void onVideo(VideoDto videoDto) {
        String slug = videoDto.getSlug();
        // A video without a slug is ignored: no navigation happens and the click has no effect.
        if (slug != null) {
            String title = videoDto.getTitle();
            AnalyticsDto analyticsDto = this.fragment.analytics;
            ActionNavigationToVideoDetails action = new ActionNavigationToVideoDetails(slug, title, analyticsDto);
            NavHostFragment.findNavController(this.fragment).navigate(action);
        }
    }
}
