/*
 * Suspending deletion by id that completes with Unit.
 */
package app.api.service;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface IdDeleter {
    Object deleteById(String id, Continuation<? super Unit> continuation);
}
