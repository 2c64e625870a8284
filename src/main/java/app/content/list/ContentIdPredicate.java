/*
 * Matches LibraryItem entries whose content id equals the id given at construction; a null entry
 * is read as having a null id, so it matches when contentId is null.
 */
package app.content.list;

import app.media.library.model.LibraryItem;

import java.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class ContentIdPredicate<T> implements Predicate {
    public final String contentId;


    @Override
    public boolean test(Object p1) {
        LibraryItem it = (LibraryItem) p1;
        return Intrinsics.areEqual(it != null ? it.getContentId() : null, this.contentId);
    }

    public ContentIdPredicate(String str) {
        this.contentId = str;
    }

}
