package h.a.a.g.b.account

import com.sydarix.qub.common.CommonResult

/**
 * Source of a single Boolean wrapped in a CommonResult, fetched without blocking the caller.
 */
interface BooleanResultSource {
    // Suspending call: the result is delivered through the given continuation.
    suspend fun fetchBoolean(): CommonResult<Boolean>
}
