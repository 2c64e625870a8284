/*
 * Fetches progression records from a remote source, either by a single id or by many ids in
 * batches of at most 100, and folds the batch results into one result.
 */
package app.progression

import app.progression.api.ProgressionService
import app.progression.remote.ProgressionRemoteSource
import com.sydarix.qub.common.CommonResult
import com.sydarix.qub.common.Status
import com.sydarix.qub.common.progression.dto.ProgressionDto

class ProgressionUseCase(
    private val progressionProvider: ProgressionRemoteSource,
) : ProgressionService {
    override suspend fun fetchProgression(progressionId: String): CommonResult<ProgressionDto> {

        return progressionProvider.fetchProgression(progressionId)
    }

    override suspend fun fetchProgressions(list: List<String>): CommonResult<List<ProgressionDto>>? {
        // With 250 ids this makes three calls of 100, 100 and 50 ids; an empty list makes no call,
        // and the method returns null.
        val listLists = list.chunked(100)
        var mainItem: CommonResult<List<ProgressionDto>>? = null
        listLists.forEach { subList ->
            val item = progressionProvider.fetchProgressions(subList)
            if (mainItem == null) {
                mainItem = item
            } else {
                // Every chunk's items are kept, and a failed chunk makes the result an error.
                val newList = item.data.orEmpty()
                // The first non-null exception is kept, and a status other than ERROR from a later
                // chunk does not replace the earlier status.
                mainItem = mainItem?.let { CommonResult(if (item.status == Status.ERROR) item.status else it.status, it.data.orEmpty() + newList, it.exception ?: item.exception) }
            }
        }
        return mainItem
    }

}
