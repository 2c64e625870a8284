/*
 * Holds one video show and exposes its parts as derived LiveData for the show screen. Loading sets
 * the loading flag and starts a coroutine that fills the show LiveData, and every derived value
 * recomputes from it.
 */
package app.video.show.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.analytics2.AnalyticsTracker
import app.api.service.ContentSearch
import app.main.VersionStatusViewModel
import app.rating.RatingBadges
import com.sydarix.qub.common.media.dto.VideoSeasonDto
import com.sydarix.qub.common.media.dto.VideoShowDto

import androidx.lifecycle.viewModelScope
import com.sydarix.qub.common.media.dto.AnalyticsDto
import kotlinx.coroutines.launch

class VideoShowViewModel(
    val getEntityDetailsWithProgressionUseCase: ContentSearch,
    val analyticsEventService: AnalyticsTracker
) : VersionStatusViewModel() {
    @JvmField val videoShowLiveData: MutableLiveData<VideoShowDto> = MutableLiveData()
    /**
     * Each mapped LiveData updates only while observed, and each yields null while no show is
     * loaded.
     */
    val titleLiveData: LiveData<String?> = videoShowLiveData.map { videoMetaDto -> videoMetaDto?.title }
    val descriptionLiveData: LiveData<String?> = videoShowLiveData.map { videoMetaDto -> videoMetaDto?.description }
    val imageLiveData: LiveData<String?> = videoShowLiveData.map { videoMetaDto -> videoMetaDto?.image?.large }
    /**
     * The rating is used as a key into the icon table, so a rating with no entry gives null.
     */
    val parentalRatingLiveData: LiveData<Int?> = videoShowLiveData.map { videoShow -> videoShow?.parentalRating?.let { RatingBadges.ratingIcons[it] } }
    val channelLogoLiveData: LiveData<String?> = videoShowLiveData.map { videoMetaDto -> videoMetaDto?.channelLogoUrl }

    // Only seasons that have at least one non-empty episode list
    val seasonsLiveData: LiveData<List<VideoSeasonDto>?> =
        videoShowLiveData.map { videoShow ->
            videoShow?.seasons?.contents
                ?.filterIsInstance<VideoSeasonDto>()
                ?.filter { it.episodesLists.any { episodeList -> episodeList.contents.isNotEmpty() } }
        }

    /** Tracks the loaded show as seen from the given source; nothing is tracked before it loads. */
    fun trackVideoShow(analytics: AnalyticsDto) {
        videoShowLiveData.value?.let { analyticsEventService.trackVideoShow(it, analytics) }
    }

    /** Shows the loading state and fetches the show by its slug. */
    fun loadVideoShowInfo(slug: String) {
        // Set before the launch so the loading state shows at once. FetchDetailsCoroutine resets
        // it after the search returns.
        versionStatusLoadedLiveData.value = true
        // viewModelScope cancels the fetch when the view model is cleared.
        viewModelScope.launch { FetchDetailsCoroutine(this@VideoShowViewModel, slug).fetchDetails() }
    }
}
