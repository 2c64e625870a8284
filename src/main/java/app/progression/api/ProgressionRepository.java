package app.progression.api;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.progression.ProgressionBody;

import java.util.List;

import w.t.d;

/**
 * Reads progression bodies and saves one; saveProgression wraps its Boolean outcome in
 * CommonResult.
 */
public interface ProgressionRepository {
    Object fetchProgressions(List<String> ids, d<? super CommonResult<? extends List<ProgressionBody>>> continuation);

    Object fetchProgression(String id, d<? super CommonResult<ProgressionBody>> continuation);

    Object saveProgression(ProgressionBody body, d<? super CommonResult<Boolean>> continuation);
}
