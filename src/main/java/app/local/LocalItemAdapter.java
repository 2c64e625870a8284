package app.local;

import app.api.service.ItemRefresher;
import app.media.library.model.LibraryItem;

import w.Unit;
import w.t.Continuation;

/**
 * Does nothing and returns Unit at once, for any item.
 */
public final class LocalItemAdapter implements ItemRefresher {
    @Override
    public Object markLocalItem(LibraryItem item, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
