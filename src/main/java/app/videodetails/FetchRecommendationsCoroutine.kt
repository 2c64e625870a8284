/*
 * Fetches recent content for a numeric content id and publishes only the first item, when it is a
 * VideoDto, to showLiveData; a failed fetch becomes a one-shot error event.
 */
package app.videodetails

import app.main.SingleEvent
import com.sydarix.qub.common.Status
import com.sydarix.qub.common.media.dto.VideoDto

class FetchRecommendationsCoroutine(
    private val contentId: String,
    private val viewModel: VideoDetailsViewModel
) {
    suspend fun fetchRecommendations() {
        // toInt throws NumberFormatException when contentId is not a decimal integer, e.g. "abc".
        val list = viewModel.fetchRecommendationsUseCase.fetchRecent(contentId.toInt())
        viewModel.versionStatusLoadedLiveData.value = false
        if (list.status == Status.SUCCESS) {
            list.data?.let { videoList ->
                videoList.firstOrNull()?.let {
                    if (it is VideoDto) {
                        viewModel.showLiveData.postValue(it)
                    }
                }
            }
        } else {
            viewModel.versionStatusLiveData.value = SingleEvent(list.exception)
        }
    }
}
