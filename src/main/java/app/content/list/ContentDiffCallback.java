package app.content.list;

import app.media.library.model.LibraryItem;

import w.w.c.i;

/**
 * Both comparisons use only content ids, so two items with the same id count as equal whatever
 * their other fields hold.
 */
public final class ContentDiffCallback extends o0.w.b.n_2.e {

    @Override
    public boolean a(Object o, Object o1) {
        LibraryItem oldItem = (LibraryItem) o;
        LibraryItem newItem = (LibraryItem) o1;
        i.f(oldItem, "oldItem");
        i.f(newItem, "newItem");
        return i.a(oldItem.getContentId(), newItem.getContentId());
    }

    @Override
    public boolean b(Object o, Object o1) {
        LibraryItem oldItem = (LibraryItem) o;
        LibraryItem newItem = (LibraryItem) o1;
        i.f(oldItem, "oldItem");
        i.f(newItem, "newItem");
        return i.a(oldItem.getContentId(), newItem.getContentId());

    }

}
