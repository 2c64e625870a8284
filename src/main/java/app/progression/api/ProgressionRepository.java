/*
 * Progression records as ProgressionBody: fetched singly or by a list of ids, and saved with a
 * Boolean outcome. Each method takes a Kotlin continuation, so results come back wrapped in
 * CommonResult.
 */
package app.progression.api;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.progression.ProgressionBody;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ProgressionRepository {
    Object fetchProgressions(List<String> ids, Continuation<? super CommonResult<? extends List<ProgressionBody>>> continuation);

    Object fetchProgression(String id, Continuation<? super CommonResult<ProgressionBody>> continuation);

    Object saveProgression(ProgressionBody body, Continuation<? super CommonResult<Boolean>> continuation);
}
