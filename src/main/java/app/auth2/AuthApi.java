/*
 * Suspending login taking a token, a boxed and so nullable timestamp, and a refresh flag, plus
 * logout; both complete with Unit.
 */
package app.auth2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AuthApi {
    Object login(String token, Long timestamp, boolean refresh, Continuation<? super Unit> continuation);

    Object logout(Continuation<? super Unit> continuation);
}
