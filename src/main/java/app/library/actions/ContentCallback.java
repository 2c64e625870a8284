/*
 * Declares a single callback, onContent, that receives one LibraryItem.
 */
package app.library.actions;

import app.media.library.model.LibraryItem;

public interface ContentCallback {
    void onContent(LibraryItem content);
}
