package app.library;

import app.api.remote.LibraryRemote;
import app.api.service.ItemFamilyCheck;
import app.media.library.model.LibraryItem;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum;

import w.t.Continuation;
import w.w.c.Intrinsics;

/**
 * Connects ItemFamilyCheck to LibraryRemote.
 */
public final class LibraryStateAdapter implements ItemFamilyCheck {
    public final LibraryRemote libraryStateProvider;

    public LibraryStateAdapter(LibraryRemote libraryStateProvider) {
        Intrinsics.f(libraryStateProvider, "libraryStateProvider");
        this.libraryStateProvider = libraryStateProvider;
    }

    /**
     * Passes the item and its family type to checkLibraryState unchanged. The Boolean comes back
     * wrapped in the remote's CommonResult.
     */
    @Override
    public Object getLibraryState(LibraryItem item, FamilyTypeEnum familyType, Continuation<? super CommonResult<Boolean>> continuation) {
        return this.libraryStateProvider.checkLibraryState(item, familyType, continuation);
    }
}
