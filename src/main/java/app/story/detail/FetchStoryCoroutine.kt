/*
 * Loads one story by id and publishes it to the view model's LiveData fields; on failure it posts
 * the result's exception as a one-time event.
 */
package app.story.detail

import app.main.SingleEvent
import com.sydarix.qub.common.CommonResult
import com.sydarix.qub.common.Status
import com.sydarix.qub.common.media.dto.StoryDto

internal suspend fun StoryViewModel.fetchStory(storyId: String) {
    val result: CommonResult<StoryDto>? = entityDetailsUseCase.searchTypedContent(storyId)
    // Posted before the status check, so loading is marked finished on success and on failure.
    versionStatusLoadedLiveData.postValue(false)
    if (result?.status == Status.SUCCESS) {
        result.data?.let {
            // Uses setValue, so this must run on the main thread; a successful result with null
            // data changes nothing.
            storyLiveData.value = it
            slugLiveData.value = it.slug
            sharableLiveData.value = it.isSharable
        }
    } else {
        // A null result also lands here, and it posts an event holding a null exception.
        versionStatusLiveData.postValue(SingleEvent(result?.exception))
    }
}
