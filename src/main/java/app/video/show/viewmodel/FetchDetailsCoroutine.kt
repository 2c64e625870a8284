/*
 * Runs one details request against the view model's state. It clears the loading flag, then either
 * posts the show or publishes the error as a one-time event.
 */
package app.video.show.viewmodel

import app.main.SingleEvent
import com.sydarix.qub.common.Status
import com.sydarix.qub.common.media.dto.VideoShowDto

/**
 * Loads the video show identified by [slug] into [viewModel].
 */
class FetchDetailsCoroutine(private val viewModel: VideoShowViewModel, private val slug: String) {
    suspend fun fetchDetails() {
        viewModel.run {
            val result = getEntityDetailsWithProgressionUseCase.searchContentPage<VideoShowDto>(slug)
            versionStatusLoadedLiveData.value = false
            // A null result takes the failure branch with a null exception. A success with null
            // data posts nothing.
            if (result?.status == Status.SUCCESS) {
                result.data?.let {
                    videoShowLiveData.postValue(it)
                }
            } else {
                versionStatusLiveData.value = SingleEvent(result?.exception)
            }
        }
    }
}
