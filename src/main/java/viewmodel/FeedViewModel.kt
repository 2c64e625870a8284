/*
 * Loads a feed entity by alias through the catalog and turns its associated entities into content
 * DTOs. These are wrapped as one standard, non-lazy content list in a FeedDto published on feed.
 * Only one load job is kept: a new load or stopStoryList cancels the previous one.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.logging.Logger2
import app.main.SingleEvent
import app.mapper.toContentDto
import catalog.api.CatalogService
import com.sydarix.pfu.mobile.service.v2.model.Entity
import com.sydarix.pfu.mobile.service.v2.model.FeedEntity
import com.sydarix.qub.common.analytics.AnalyticsConstants.TrackingSourceType
import com.sydarix.qub.common.media.dto.AnalyticsDto
import com.sydarix.qub.common.media.dto.FeedDto
import com.sydarix.qub.common.media.dto.library.ContentListDto
import com.sydarix.qub.common.media.dto.library.ContentListTypeEnum
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A feed read from the catalog's entities by its alias, with its items as one list.
 */
class FeedViewModel(private val catalogService: CatalogService, private val logger: Logger2) : ViewModel() {

    private val feedLiveData = MutableLiveData<FeedDto?>()
    /**
     * The running load, kept so that a newer request or stopStoryList can cancel it.
     */
    private var loadJob: Job? = null

    val feed: LiveData<FeedDto?> = feedLiveData
    val loading = MutableLiveData<Boolean>()
    val errors = MutableLiveData<SingleEvent<Exception>>()

    var trackingInfo: AnalyticsDto? = null
        private set

    /**
     * A followable feed offers its follow and unfollow button.
     */
    val showUnfollowButton: Boolean
        get() = feedLiveData.value?.followable == true

    /**
     * Loads the feed unless it is already the one shown and no refresh is asked for.
     */
    fun loadFeed(alias: String, showProgress: Boolean, refresh: Boolean) {
        // The check compares the shown feed's slug with the alias, so a feed that failed or came
        // back null is fetched again.
        if (!refresh && feedLiveData.value?.slug == alias) return
        trackingInfo = AnalyticsDto(TrackingSourceType.SOURCE_TYPE_CONTENT.value, alias)
        loadJob?.cancel()
        // With showProgress false, loading is set to false rather than left unchanged.
        loading.value = showProgress
        loadJob = viewModelScope.launch {
            runCatching {
                catalogService.getEntities(null, null, null, alias, false, null, null, true, true).body()
            }.onSuccess { entity ->
                feedLiveData.value = entity?.let {
                    val feedEntity = it as? FeedEntity
                    // Children the mapper cannot turn into content are dropped; a result that is
                    // not an Entity gives an empty list.
                    val items = (it as? Entity)?.associatedEntities.orEmpty().mapNotNull { child -> child.toContentDto(logger) }
                    FeedDto().fromMap(contentMap(it) + mapOf(
                        "headerTitle" to feedEntity?.headerTitle,
                        "feedSource" to feedEntity?.feedSource,
                        "subTypologyEnum" to feedEntity?.subTypology?.toString(),
                        "isRegionalized" to (feedEntity?.regionalized == true),
                        "hasStickyContent" to (feedEntity?.hasStickyStory == true),
                        "associatedEntities" to listOf(
                            ContentListDto(contents = items, title = (it as? Entity)?.name.orEmpty(),
                                contentListType = ContentListTypeEnum.STANDARD, alias = alias, isLazyLoad = false, slug = alias)
                        )
                    ))
                }
            }.onFailure { e ->
                if (e is CancellationException) throw e
                // Cancellation was rethrown just above, so a superseded load posts no error and
                // skips the loading reset below. Throwables that are not Exceptions are not
                // posted.
                if (e is Exception) errors.value = SingleEvent(e)
            }
            loading.value = false
        }
    }

    /**
     * Stops a feed still loading.
     */
    fun stopStoryList() {
        loadJob?.cancel()
        // Needed because a cancelled job never reaches its own reset of loading.
        loading.value = false
    }
}
