/*
 * Fills the seasons row from a list of seasons, then loads content for the season at the adapter's
 * selected position. When the list is null or empty, it scans the show's associated content lists.
 * If none of those lists holds any contents, it only asks the fragment to update layout heights
 * and stops. Otherwise it still calls loadSeasonContent, with a null season number.
 */
package app.video.show.viewmodel;

import com.sydarix.qub.common.media.dto.VideoSeasonDto;
import com.sydarix.qub.common.media.dto.VideoShowDto;
import com.sydarix.qub.common.media.dto.library.ContentListDto;
import com.sydarix.qub.toolbox.video.show.VideoShowFragment;

import app.main.UiExtensionsKt;
import app.multicontent.carousel.adapter.MultiContentAdapter;
import app.carousel.mapper.ContentMapper;

import java.util.Collection;
import java.util.List;

import androidx.lifecycle.Observer;

import kotlin.collections.CollectionsKt;

public final class SeasonsObserver<T> implements Observer<T> {
    public final VideoShowFragment fragment;

    public SeasonsObserver(VideoShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(T value) {
        List<VideoSeasonDto> seasons = (List<VideoSeasonDto>) value;
        boolean hasAssociatedContent = false;
        if (seasons == null || seasons.isEmpty()) {
            VideoShowDto show = fragment.getViewModel().videoShowLiveData.getValue();
            if (show != null) {
                List<ContentListDto> associatedContent = show.getAssociatedContent();
                if (associatedContent != null && !associatedContent.isEmpty()) {
                    // The scan stops at the first list with at least one item; null or empty lists
                    // are skipped.
                    for (ContentListDto list : associatedContent) {
                        Collection<?> contents = list.getContents();
                        if (contents != null && !contents.isEmpty()) {
                            hasAssociatedContent = true;
                            break;
                        }
                    }
                }
            }
            // Nothing to show at all: no seasons and no associated content.
            if (!hasAssociatedContent) {
                fragment.updateLayoutHeights();
                return;
            }
        }
        // Stays null unless a season exists at the selected position and carries a number.
        Long seasonNumber = null;
        if (seasons != null) {
            MultiContentAdapter seasonsAdapter = fragment.seasonsAdapter;
            List<ContentMapper> multiContent = UiExtensionsKt.asMultiContentViewModelList(seasons);
            // An empty list still replaces the adapter items, which clears any seasons shown
            // before.
            seasonsAdapter.items = multiContent;
            seasonsAdapter.notifyDataSetChanged();
            // getOrNull returns null when selectedPosition is outside the list, for example
            // position 2 in a two-season list, so an out-of-range selection loads with a null
            // number instead of throwing.
            VideoSeasonDto dto = CollectionsKt.getOrNull(seasons, fragment.seasonsAdapter.selectedPosition);
            if (dto != null) {
                Number number = dto.getSeasonNumber();
                if (number != null) {
                    seasonNumber = number.longValue();
                }
            }
        }
        fragment.loadSeasonContent(seasonNumber);
    }
}
