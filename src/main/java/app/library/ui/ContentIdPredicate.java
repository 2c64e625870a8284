/*
 * Matches library items whose content id equals that of the item given at construction;
 * Objects.equals makes two null ids match as well.
 */
package app.library.ui;

import java.util.Objects;
import java.util.function.Predicate;

import app.media.library.model.LibraryItem;

public final class ContentIdPredicate<T> implements Predicate<LibraryItem> {
    public final LibraryItem item;

    public ContentIdPredicate(LibraryItem libraryItem) {
        this.item = libraryItem;
    }

    @Override
    public final boolean test(LibraryItem it) {
        return Objects.equals(it.getContentId(), this.item.getContentId());
    }
}
