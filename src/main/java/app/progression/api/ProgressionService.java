/*
 * Progression lookups returning ProgressionDto, one by id or several by a list of ids. Results are
 * wrapped in CommonResult and delivered through a Kotlin continuation.
 */
package app.progression.api;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.progression.dto.ProgressionDto;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ProgressionService {
    Object fetchProgression(String id, Continuation<? super CommonResult<ProgressionDto>> continuation);

    Object fetchProgressions(List<String> ids, Continuation<? super CommonResult<? extends List<ProgressionDto>>> continuation);
}
