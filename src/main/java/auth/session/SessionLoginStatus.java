/*
 * Adapts a consent checker to the boolean result source interface. Fetching the boolean forwards
 * the coroutine continuation to checkConsent, so the result, any suspension and any failure come
 * straight from that call.
 */
package auth.session;

import com.sydarix.qub.common.CommonResult;

import h.a.a.g.b.account.BooleanResultSource;
import app.consent.ConsentChecker;

import kotlin.coroutines.Continuation;

public final class SessionLoginStatus implements BooleanResultSource {
    public final ConsentChecker loginProvider;

    public SessionLoginStatus(ConsentChecker consentChecker) {
        this.loginProvider = consentChecker;
    }

    @Override
    public Object fetchBoolean(Continuation<? super CommonResult<Boolean>> continuation) {
        return this.loginProvider.checkConsent(continuation);
    }
}
