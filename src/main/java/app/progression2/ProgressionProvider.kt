/*
 * Adapts a ProgressionRepository to the ProgressionRemoteSource interface and converts
 * ProgressionBody results into ProgressionDto. Each override switches to Dispatchers.IO and
 * delegates to a public helper, turning any Exception into CommonResult.error. The helpers read
 * only the repository result's data and ignore its status, so a failed repository call still comes
 * back as success.
 */
package app.progression2

import app.mapper.toProgressionDto
import app.progression.api.ProgressionRepository
import app.progression.remote.ProgressionRemoteSource
import com.sydarix.qub.common.CommonResult
import com.sydarix.qub.common.progression.ProgressionBody
import com.sydarix.qub.common.progression.dto.ProgressionDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProgressionProvider (
  private val  progressionService : ProgressionRepository
    ) : ProgressionRemoteSource {
    override suspend fun fetchProgressions(Ids: List<String>): CommonResult<List<ProgressionDto>> {
        return withContext(Dispatchers.IO){
            return@withContext try {
                getProgressionByIdsResult(Ids)
            } catch (e1: Exception) {
               CommonResult.error(e1)
            }
        }
    }

    override suspend fun fetchProgression(id: String): CommonResult<ProgressionDto?> {
        return withContext(Dispatchers.IO){
            return@withContext try {
                getProgressionResult(id)
            } catch (e1: Exception) {
                CommonResult.error(e1)
            }
        }
    }

    suspend fun getProgressionByIdsResult(Ids: List<String>): CommonResult<List<ProgressionDto>> {
        val Progressions: List<ProgressionBody>? = progressionService.fetchProgressions(Ids).data

        // Completed entries are dropped before mapping, and null data becomes an empty list. For
        // example, three bodies with one completed give a success holding two DTOs.
        return CommonResult.success(Progressions?.filter { s -> !s.isCompleted }?.map { it.toProgressionDto() } ?: listOf())
    }

    suspend fun getProgressionResult(id: String): CommonResult<ProgressionDto?> {
        val progressionBody = progressionService.fetchProgression(id).data
        // Null data yields a success whose value is null, not an error.
        return CommonResult.success(progressionBody?.toProgressionDto())
    }

}
