/*
 * Makes item refreshing a no-op: refresh returns Unit at once, without reading the item or
 * suspending.
 */
package app.local;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.api.service.ItemRefresher;
import app.media.library.model.LibraryItem;


public final class LocalItemAdapter implements ItemRefresher {
    @Override
    public Object refresh(LibraryItem item, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
