package po

import androidx.navigation.fragment.findNavController
import app.media.library.model.LibraryItem
import com.sydarix.qub.common.analytics.AnalyticsConstants.TrackingSourceType
import com.sydarix.qub.common.media.dto.AnalyticsDto
import navigator.StoryNavigator

/**
 * A screen that opens the playback of its content: a request names the item and its tracking,
 * and showing it opens the item's screen on the tele graph.
 */
open class BasePlaybackFragment : BaseFragment() {

    class PlaybackRequest(val item: LibraryItem, val analytics: AnalyticsDto)

    fun createPlaybackRequest(item: LibraryItem) =
        PlaybackRequest(item, AnalyticsDto(TrackingSourceType.SOURCE_TYPE_CONTENT.value))

    fun showPlayback(request: PlaybackRequest) {
        StoryNavigator(context, findNavController(), request.item.parentAlias, TrackingSourceType.SOURCE_TYPE_CONTENT, request.analytics)
            .open(request.item)
    }
}
