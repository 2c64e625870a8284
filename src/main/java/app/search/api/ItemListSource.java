/*
 * SearchSource whose results are lists of LibraryItems, with no members of its own.
 */
package app.search.api;

import app.media.library.model.LibraryItem;

import java.util.List;

public interface ItemListSource extends SearchSource<List<? extends LibraryItem>> {
}
