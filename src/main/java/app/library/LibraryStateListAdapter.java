/*
 * Turns a list of library items into the set that the LibraryRemote returns for them, by
 * delegating to that remote, which is fixed at construction.
 */
package app.library;

import app.api.remote.LibraryRemote;
import app.api.service.ItemSetFetcher;
import app.media.library.model.LibraryItem;

import com.sydarix.qub.common.CommonResult;

import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class LibraryStateListAdapter implements ItemSetFetcher {
    public final LibraryRemote libraryStateProvider;

    public LibraryStateListAdapter(LibraryRemote libraryStateProvider) {
        Intrinsics.checkNotNullParameter(libraryStateProvider, "libraryStateProvider");
        this.libraryStateProvider = libraryStateProvider;
    }

    @Override
    public Object fetchItemSet(List<? extends LibraryItem> list, Continuation<? super CommonResult<? extends Set<? extends LibraryItem>>> continuation) {
        // The list is passed on unchanged, so only the remote deals with its order and duplicates;
        // the result is a Set, so it holds no duplicate elements.
        return this.libraryStateProvider.fetchLibrarySet(list,continuation);
    }
}
