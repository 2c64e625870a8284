/*
 * Token refresh contract in suspend form, seen from Java with a Continuation.
 */
package app.net.auth;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TokenRefresher {
    Object refresh(Continuation<? super Unit> continuation);
}
