/*
 * Callback interface whose single method receives a LibraryItem.
 */
package app.events2;

import app.media.library.model.LibraryItem;

public interface EventListener2 {
    void onEvent(LibraryItem item);
}
