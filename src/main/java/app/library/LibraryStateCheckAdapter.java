package app.library;

import app.api.remote.LibraryRemote;
import app.api.service.ItemCheck;
import app.media.library.model.LibraryItem;

import com.sydarix.qub.common.CommonResult;

import w.t.Continuation;
import w.w.c.Intrinsics;

/**
 * Connects ItemCheck to LibraryRemote.
 */
public final class LibraryStateCheckAdapter implements ItemCheck {
    public final LibraryRemote libraryStateProvider;

    public LibraryStateCheckAdapter(LibraryRemote libraryStateProvider) {
        Intrinsics.f(libraryStateProvider, "libraryStateProvider");
        this.libraryStateProvider = libraryStateProvider;
    }

    /**
     * Uses isLibraryItem, which takes only the item and no family type. The remote's CommonResult
     * is returned unchanged.
     */
    @Override
    public Object getLibraryStateCheck(LibraryItem item, Continuation<? super CommonResult<Boolean>> continuation) {
        return this.libraryStateProvider.isLibraryItem(item, continuation);
    }
}
