/*
 * Suspending check on a playlist id and a list of strings, completing with a bare Boolean.
 */
package app.api.service;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface PlaylistContainsCheck {
    Object playlistContains(String id, List<String> list, Continuation<? super Boolean> continuation);
}
