/*
 * Pages through the library items of a family type by delegating to a LibraryListFetcher. It
 * converts the single optional media type into the list form that the fetcher takes.
 */
package app.media;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum;
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum;

import app.library.lookup.LibraryItemFetcher;
import app.library.query.LibraryListFetcher;
import app.media.library.model.LibraryItem;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class MediaLibraryAdapter implements LibraryItemFetcher {
    public final LibraryListFetcher libraryProvider;

    public MediaLibraryAdapter(LibraryListFetcher libraryProvider) {
        Intrinsics.checkNotNullParameter(libraryProvider, "libraryProvider");
        this.libraryProvider = libraryProvider;
    }

    @Override
    public Object fetchLibraryItems(FamilyTypeEnum familyType, MediaTypeEnum mediaType, int limit, int offset, Continuation<? super CommonResult<? extends List<? extends LibraryItem>>> continuation) {
        List<MediaTypeEnum> set;

        // A null media type becomes a null list rather than an empty one, which leaves the fetcher
        // to decide what having no media filter means.
        if (mediaType != null) {
            set = n.c.q.a.V1(mediaType);
        } else {
            set = null;
        }
        // The fetcher receives offset before limit, the reverse of the order of this method's own
        // parameters.
        return this.libraryProvider.fetchLibraryList(familyType, set, offset, limit, continuation);
    }
}
