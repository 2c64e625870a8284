/*
 * Loads one video's details through the view model's content search and publishes them: a
 * successful result with data goes to videoLiveData, and any other outcome becomes a one-shot
 * error event.
 */
package app.videodetails

import app.main.SingleEvent
import com.sydarix.qub.common.Status
import com.sydarix.qub.common.media.dto.VideoDto

class FetchDetailsCoroutine(
    private val viewModel: VideoDetailsViewModel,
    private val videoId: String
) {
    suspend fun fetchDetails() {
        val entityDetails = viewModel.getEntityDetailsWithProgressionUseCase.searchContentPage<VideoDto>(videoId)
        viewModel.versionStatusLoadedLiveData.value = false
        // A null response counts as a failure, so the event holds a null exception.
        if (entityDetails?.status == Status.SUCCESS) {
            entityDetails?.data?.let {
                viewModel.videoLiveData.postValue(it)
            }
        } else {
            viewModel.versionStatusLiveData.value = SingleEvent(entityDetails?.exception)
        }
    }
}
