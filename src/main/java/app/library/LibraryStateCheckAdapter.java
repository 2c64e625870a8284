/*
 * Checks the state of a single library item by forwarding the item, with the caller's
 * continuation, to the one LibraryRemote supplied at construction.
 */
package app.library;

import app.api.remote.LibraryRemote;
import app.api.service.ItemCheck;
import app.media.library.model.LibraryItem;

import com.sydarix.qub.common.CommonResult;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class LibraryStateCheckAdapter implements ItemCheck {
    public final LibraryRemote libraryStateProvider;

    public LibraryStateCheckAdapter(LibraryRemote libraryStateProvider) {
        Intrinsics.checkNotNullParameter(libraryStateProvider, "libraryStateProvider");
        this.libraryStateProvider = libraryStateProvider;
    }

    @Override
    public Object check(LibraryItem item, Continuation<? super CommonResult<Boolean>> continuation) {
        // No argument check or result mapping happens here. The remote's CommonResult of Boolean,
        // or its suspension marker, is returned as it is.
        return this.libraryStateProvider.checkItem(item, continuation);
    }
}
