/*
 * Declares a suspending consent check whose CommonResult wraps a Boolean answer.
 */
package app.consent;

import com.sydarix.qub.common.CommonResult;

import kotlin.coroutines.Continuation;

public interface ConsentChecker {
    Object checkConsent(Continuation<? super CommonResult<Boolean>> continuation);
}
