package com.sydarix.qub.toolbox

import androidx.navigation.NavDirections
import app.main.ActionToStoryFragment
import com.sydarix.qub.common.analytics.AnalyticsConstants.TrackingSourceType
import com.sydarix.qub.common.media.dto.AnalyticsDto

/**
 * Directions to the story screen of a content known by its slug alone.
 */
object ContentNavigation {
    fun toContent(slug: String): NavDirections =
        ActionToStoryFragment(slug, slug, null, null, null, AnalyticsDto(TrackingSourceType.SOURCE_TYPE_CONTENT.value))
}
