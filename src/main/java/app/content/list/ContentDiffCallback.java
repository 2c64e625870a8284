/*
 * Tells the paging diff which LibraryItem entries match. Both checks compare only content ids, so
 * an item keeping its id counts as the same item with unchanged contents, and a change to its
 * other fields alone triggers no rebind.
 */
package app.content.list;

import androidx.recyclerview.widget.DiffUtil;

import app.media.library.model.LibraryItem;

import kotlin.jvm.internal.Intrinsics;

public final class ContentDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areItemsTheSame(Object o, Object o1) {
        LibraryItem oldItem = (LibraryItem) o;
        LibraryItem newItem = (LibraryItem) o1;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Intrinsics.areEqual treats two null ids as equal, so items lacking an id all match one
        // another.
        return Intrinsics.areEqual(oldItem.getContentId(), newItem.getContentId());
    }

    @Override
    public boolean areContentsTheSame(Object o, Object o1) {
        LibraryItem oldItem = (LibraryItem) o;
        LibraryItem newItem = (LibraryItem) o1;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getContentId(), newItem.getContentId());

    }

}
