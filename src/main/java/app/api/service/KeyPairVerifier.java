/*
 * Suspending check on two strings that completes with a Boolean.
 */
package app.api.service;

import kotlin.coroutines.Continuation;

public interface KeyPairVerifier {
    Object verifyKeyPair(String first, String second, Continuation<? super Boolean> continuation);
}
