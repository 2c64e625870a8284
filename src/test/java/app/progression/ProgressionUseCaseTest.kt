package app.progression

import app.progression.remote.ProgressionRemoteSource
import com.sydarix.qub.common.CommonResult
import com.sydarix.qub.common.Status
import com.sydarix.qub.common.progression.dto.ProgressionDto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Progressions are asked for 100 ids at a time, and the chunks' answers make one result. */
class ProgressionUseCaseTest {
    /** Answers each id with 50 %, and fails a chunk that starts at id "0". */
    private val source = object : ProgressionRemoteSource {
        override suspend fun fetchProgressions(ids: List<String>): CommonResult<List<ProgressionDto>> =
            if (ids.first() == "0") CommonResult.error(Exception("down")) else CommonResult.success(ids.map { ProgressionDto(it, 50.0) })

        override suspend fun fetchProgression(id: String): CommonResult<ProgressionDto> = throw UnsupportedOperationException()
    }

    @Test
    fun aFailedFirstChunkKeepsTheLaterItemsAndReportsTheError() = runBlocking {
        val result = ProgressionUseCase(source).fetchProgressions((0 until 150).map { it.toString() })!!
        assertEquals(Status.ERROR, result.status)
        assertEquals(50, result.data?.size)
    }
}
