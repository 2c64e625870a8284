/*
 * Stamps a tapped library item with the screen's parent alias, then picks a navigation action by
 * the item's runtime type and starts it. Stories, videos, shows and pages go through the
 * NavController; external links open their URL through the context instead; any other type is
 * ignored.
 */
package navigator

import android.content.Context
import androidx.navigation.NavController
import app.main.ActionNavigationToPage
import app.main.ActionNavigationToVideoDetails
import app.main.ActionNavigationToVideoShow
import app.main.ActionToStoryFragment
import app.mapper.openUrl
import app.media.library.model.LibraryItem
import com.sydarix.qub.common.analytics.AnalyticsConstants.TrackingSourceType
import com.sydarix.qub.common.media.dto.AnalyticsDto
import com.sydarix.qub.common.media.dto.ExternalLinkPresentationDto
import com.sydarix.qub.common.media.dto.PageDto
import com.sydarix.qub.common.media.dto.StoryDto
import com.sydarix.qub.common.media.dto.VideoDto
import com.sydarix.qub.common.media.dto.VideoShowDto

/**
 * Opens the items of a content screen on the tele graph's destinations (stories, videos, shows,
 * pages) or in the browser (external links), tagged with the screen's alias and tracking.
 */
class StoryNavigator(
    private val context: Context?,
    private val navController: NavController,
    private val parentAlias: String?,
    private val trackingSourceType: TrackingSourceType,
    private val trackingInfo: AnalyticsDto? = null
) {

    /**
     * Items of any other kind are not opened.
     */
    fun open(item: LibraryItem) {
        // The alias is set before the type check, so even an item that is not opened keeps the new
        // alias.
        item.parentAlias = parentAlias
        // Given tracking info wins; otherwise a fresh AnalyticsDto is built from the tracking
        // source type's value.
        val analytics = trackingInfo ?: AnalyticsDto(trackingSourceType.value)
        // A video or show without a slug yields null and so does not navigate.
        val directions = when (item) {
            is StoryDto -> ActionToStoryFragment(item.id, item.slug, item.headline, item.subHeadline, item.mainPhoto?.large, analytics)
            is VideoDto -> item.slug?.let { ActionNavigationToVideoDetails(it, item.title, analytics) }
            is VideoShowDto -> item.slug?.let { ActionNavigationToVideoShow(it, item.title, analytics) }
            is PageDto -> ActionNavigationToPage(item.slug, item.title)
            is ExternalLinkPresentationDto -> {
                // With no context the link is silently not opened.
                context?.let { openUrl(it, item.url) }
                // Returning null keeps external links out of the NavController call below.
                null
            }
            else -> null
        }
        // Only a non-null action is passed to navigate, so unknown or incomplete items do nothing.
        directions?.let { navController.navigate(it) }
    }
}
