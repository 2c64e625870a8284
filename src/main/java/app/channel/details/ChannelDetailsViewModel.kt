/*
 * Loads a channel's details by slug and hands its associated entities to the shared multi-content
 * flow. fetchContent accepts only the channel-details content type with a non-null slug. It then
 * calls getChannelDetailsResult, which searches typed content, publishes the channel into
 * channelDetails, tracks an action and returns the entities.
 */
package app.channel.details

import androidx.lifecycle.MutableLiveData
import com.sydarix.qub.common.CommonResult
import com.sydarix.qub.common.Status
import com.sydarix.qub.common.media.dto.ChannelDetailsDto
import com.sydarix.qub.common.media.dto.library.ContentListDto
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum
import com.sydarix.qub.toolbox.multicontent.carousel.MultiContentTypeEnum
import app.analytics2.AnalyticsTracker
import app.api.service.TypedContentSearch
import app.content.lazyload.ContentListProcessor
import h.a.a.a.multicontent.viewmodel.MultiContentViewModel

class ChannelDetailsViewModel(
    lazyLoadContentUseCase: ContentListProcessor,
    analyticsEventService: AnalyticsTracker,
    private val getEntityDetailsUseCase: TypedContentSearch
) : MultiContentViewModel(lazyLoadContentUseCase, analyticsEventService) {

    var channelDetails = MutableLiveData<ChannelDetailsDto?>()

    override suspend fun fetchContent(alias: String?, contentType: String?, familyType: FamilyTypeEnum, slug: String?): CommonResult<List<ContentListDto>> {
        // Any other content type, or a null slug, yields an error result with no exception.
        return if(contentType == MultiContentTypeEnum.CHANNEL_DETAILS.value && slug != null) {
            return getChannelDetailsResult(slug)
        } else {
            CommonResult.error()
        }
    }

    suspend fun getChannelDetailsResult(slug: String): CommonResult<List<ContentListDto>> {
        val commonResult = getEntityDetailsUseCase.searchTypedContent<ChannelDetailsDto>(slug)
        return if (commonResult?.status == Status.SUCCESS) {
            val data = commonResult?.data
            if (data != null) {
                // LiveData setValue must run on the main thread, so this suspend function must be
                // resumed there.
                channelDetails.value = data
                analyticsEventService.trackAction(data.slug, data.title)
                // Only the associated entities go back to the caller; the channel itself is
                // exposed through channelDetails.
                CommonResult.success(data.associatedEntities)
            } else {
                CommonResult.error()
            }
        } else {
            // Passes on the search's exception; a null search result gives a null exception.
            CommonResult.error(commonResult?.exception)
        }
    }
}
