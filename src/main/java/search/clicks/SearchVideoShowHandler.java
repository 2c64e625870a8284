/*
 * Opens a video show from a search result. When the show has a slug, it navigates with the slug,
 * the title and the fragment's analytics data.
 */
package search.clicks;

import androidx.navigation.fragment.NavHostFragment;

import com.sydarix.qub.common.media.dto.AnalyticsDto;
import com.sydarix.qub.common.media.dto.VideoShowDto;
import com.sydarix.qub.tele.search.SearchFragment;

import app.mapper.ActionNavigationToVideoShow;
import app.media.callbacks.VideoShowListener;

public final class SearchVideoShowHandler implements VideoShowListener {
    public final SearchFragment fragment;

    public SearchVideoShowHandler(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public void onVideoShow(VideoShowDto videoShowDto) {
        String slug = videoShowDto.getSlug();
        // A show without a slug is ignored: no navigation happens and the click has no effect.
        if (slug != null) {
            String title = videoShowDto.getTitle();
            AnalyticsDto analyticsDto = this.fragment.analytics;
            ActionNavigationToVideoShow action = new ActionNavigationToVideoShow(slug, title, analyticsDto);
            NavHostFragment.findNavController(this.fragment).navigate(action);
        }
    }
}
