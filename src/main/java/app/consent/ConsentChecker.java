package app.consent;

import com.sydarix.qub.common.CommonResult;

import w.t.d;

public interface ConsentChecker {
    /**
     * The Boolean answer arrives through the continuation, wrapped in a CommonResult.
     */
    Object checkConsent(d<? super CommonResult<Boolean>> continuation);
}
