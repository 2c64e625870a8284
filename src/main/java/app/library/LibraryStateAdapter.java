/*
 * Answers whether a library item belongs to a given family type by delegating to one LibraryRemote
 * held from construction. The result comes back through the continuation as a CommonResult of
 * Boolean.
 */
package app.library;

import app.api.remote.LibraryRemote;
import app.api.service.ItemFamilyCheck;
import app.media.library.model.LibraryItem;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class LibraryStateAdapter implements ItemFamilyCheck {
    public final LibraryRemote libraryStateProvider;

    public LibraryStateAdapter(LibraryRemote libraryStateProvider) {
        Intrinsics.checkNotNullParameter(libraryStateProvider, "libraryStateProvider");
        this.libraryStateProvider = libraryStateProvider;
    }

    @Override
    public Object checkItemFamily(LibraryItem item, FamilyTypeEnum familyType, Continuation<? super CommonResult<Boolean>> continuation) {
        // The item and the family type are passed on without checks, so how nulls are handled is
        // left to the remote.
        return this.libraryStateProvider.checkItemInFamily(item, familyType, continuation);
    }
}
