package h.a.a.g.b.account;

import com.sydarix.qub.common.CommonResult;

import kotlin.coroutines.Continuation;

/**
 * Source of a single Boolean wrapped in a CommonResult, fetched without blocking the caller.
 */
public interface BooleanResultSource {
    // Suspending call: the result is delivered through the given continuation.
    Object fetchBoolean(Continuation<? super CommonResult<Boolean>> continuation);
}
