package app.progression

import app.progression.api.ProgressionService
import app.progression.remote.ProgressionRemoteSource
import com.sydarix.qub.common.CommonResult
import com.sydarix.qub.common.progression.dto.ProgressionDto

class ProgressionUseCase(
    private val progressionProvider: ProgressionRemoteSource,
) : ProgressionService {
    override suspend fun fetchProgression(progressionId: String): CommonResult<ProgressionDto> {

        return progressionProvider.fetchProgression(progressionId)
    }

    override suspend fun fetchProgressions(list: List<String>): CommonResult<List<ProgressionDto>>? {
        // Ids are requested at most 100 per call, so 250 ids make three calls of 100, 100 and 50.
        val listLists = list.chunked(100)
        // Stays null for an empty input list, so no call is made and null is returned.
        var mainItem: CommonResult<List<ProgressionDto>>? = null
        listLists.forEach { subList ->
            val item = progressionProvider.fetchProgressions(subList)
            if (mainItem == null) {
                mainItem = item
            } else {
                // The returned result keeps the first chunk's status. A later chunk's items are
                // appended only when both data lists are ArrayList instances at runtime.
                val newList = item.data as? ArrayList<ProgressionDto>
                if (newList != null) {
                    (mainItem?.data as? ArrayList<ProgressionDto>)?.addAll(newList)
                }
            }
        }
        return mainItem
    }

}
