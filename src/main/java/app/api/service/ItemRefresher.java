/*
 * Suspending operation on one LibraryItem that completes with Unit and returns no data.
 */
package app.api.service;

import app.media.library.model.LibraryItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ItemRefresher {
    Object refresh(LibraryItem libraryItem, Continuation<? super Unit> continuation);
}
