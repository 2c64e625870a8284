/*
 * Suspending handler for one LibraryItem that completes with Unit.
 */
package app.media.collection;

import app.media.library.model.LibraryItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ItemHandler {
    Object handle(LibraryItem item, Continuation<? super Unit> continuation);
}
