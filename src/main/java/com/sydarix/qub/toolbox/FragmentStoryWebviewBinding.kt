package com.sydarix.qub.toolbox

import androidx.navigation.NavDirections
import com.sydarix.qub.common.media.dto.AnalyticsDto
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum

/**
 * Directions from a story to its source's feed, tagged with the spot it was opened from.
 */
object FragmentStoryWebviewBinding {
    fun actionToSource(analytics: AnalyticsDto, slug: String?): NavDirections =
        FeedDirections.navigateToFeed(slug.orEmpty(), "", "", MediaTypeEnum.FEED.name, analytics.sourceContentId.orEmpty())
}
