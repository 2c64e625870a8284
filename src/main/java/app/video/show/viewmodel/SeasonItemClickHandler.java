/*
 * Extends the shared multi-content click dispatcher for the show screen's season row. Every click
 * first runs the base handling. A click at index 10 whose item title parses as a whole number then
 * also asks the fragment to load that season's content.
 */
package app.video.show.viewmodel;

import android.content.Context;

import androidx.navigation.NavController;

import com.sydarix.qub.common.analytics.AnalyticsConstants;
import com.sydarix.qub.toolbox.multicontent.carousel.adapter.MultiContentData;
import com.sydarix.qub.toolbox.video.show.VideoShowFragment;

import app.multicontent.navigation.MultiContentClickDispatcher;
import app.player.brightcove.PlaybackViewModel;

import kotlin.text.StringsKt;

public final class SeasonItemClickHandler extends MultiContentClickDispatcher {
    public final VideoShowFragment fragment;

    public SeasonItemClickHandler(VideoShowFragment fragment, Context context, NavController navController, PlaybackViewModel playbackViewModel, AnalyticsConstants.TrackingSourceType sourceType) {
        super(context, navController, playbackViewModel, sourceType);
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int index, MultiContentData data) {
        super.onItemClick(index, data);
        if (index == 10) {
            // toLongOrNull returns null for titles that are not plain integers. For example, "3"
            // gives 3 but "Season 3" gives null, and then nothing extra is loaded.
            Long seasonNumber = StringsKt.toLongOrNull(data.getTitle());
            if (seasonNumber != null) {
                long number = seasonNumber.longValue();
                fragment.loadSeasonContent(number);
            }
        }
    }
}
