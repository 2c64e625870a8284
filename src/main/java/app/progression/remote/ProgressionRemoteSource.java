/*
 * Remote lookup of ProgressionDto, single or batched by ids, in Kotlin suspend style. The returned
 * Object is the result or the coroutine suspension marker.
 */
package app.progression.remote;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.progression.dto.ProgressionDto;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ProgressionRemoteSource {
    Object fetchProgressions(List<String> ids, Continuation<? super CommonResult<? extends List<ProgressionDto>>> continuation);

    Object fetchProgression(String id, Continuation<? super CommonResult<ProgressionDto>> continuation);
}
