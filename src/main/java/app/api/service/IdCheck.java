/*
 * Suspending check that completes with a Boolean for a given id.
 */
package app.api.service;

import kotlin.coroutines.Continuation;

public interface IdCheck {
    Object checkIdExists(String id, Continuation<? super Boolean> continuation);
}
