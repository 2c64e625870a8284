package aq

import android.content.Context
import androidx.navigation.NavController
import app.multicontent.navigation.MultiContentNavigator
import com.sydarix.qub.common.analytics.AnalyticsConstants.TrackingSourceType
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum
import com.sydarix.qub.toolbox.FeedDirections
import com.sydarix.qub.toolbox.multicontent.carousel.adapter.MultiContentData
import com.sydarix.qub.toolbox.navigation.ItemType
import eq.StoryRepository

/**
 * Opens an item by the ordinal of its ItemType: a feed on the feed directions, and the rest through
 * the home rows' navigator, which plays tracks on the shared player.
 */
class StoryNavigator(
    context: Context?,
    private val navController: NavController,
    repository: StoryRepository,
    trackingSourceType: TrackingSourceType
) {
    private val navigator = MultiContentNavigator(navController, repository.playbackViewModel, trackingSourceType, 0)

    fun navigateTo(itemType: Int, data: MultiContentData) {
        when (itemType) {
            ItemType.Feed.ordinal -> navController.navigate(
                FeedDirections.navigateToFeed(data.slug, data.title, data.subTitle.orEmpty(), MediaTypeEnum.FEED.name, data.sourceContentId.orEmpty())
            )
            else -> navigator.onItemClick(itemType, data)
        }
    }
}
