/*
 * Suspending processor for one LibraryItem that completes with Unit.
 */
package app.media.collection;

import app.media.library.model.LibraryItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ItemProcessor {
    Object process(LibraryItem item, Continuation<? super Unit> continuation);
}
