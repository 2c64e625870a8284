package app.download.viewmodel

import com.sydarix.qub.common.media.dto.AudioTrackDto

internal class RemoveDownloadedTrackContinuation(
    private val viewModel: DownloadViewModel,
    private val track: AudioTrackDto
) {
    suspend fun invokeSuspend() {
        // Unlike cancelling, this calls no downloadContentUseCase.remove, only the view model
        // updates.
        viewModel.removeAndUpdate(track)

        viewModel.updateTrackState(track)
    }
}
