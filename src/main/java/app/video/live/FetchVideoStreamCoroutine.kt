/*
 * Loads one video stream by id and publishes it; a failed or null result leaves the stream
 * LiveData unchanged and reports nothing.
 */
package app.video.live

import com.sydarix.qub.common.CommonResult
import com.sydarix.qub.common.Status
import com.sydarix.qub.common.media.dto.VideoStreamDto

internal suspend fun VideoStreamViewModel.fetchVideoStream(videoId: String) {
    val result: CommonResult<VideoStreamDto>? = entityDetailsUseCase.searchTypedContent(videoId)
    // Posted whether the lookup succeeded or not, so loading is marked finished either way.
    versionStatusLoadedLiveData.postValue(false)
    if (result?.status == Status.SUCCESS) {
        result.data?.let { videoStreamLiveData.value = it }
    }
}
