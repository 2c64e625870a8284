/*
 * Suspending call that returns a plain list of strings for one LibraryItem.
 */
package app.api.service;

import app.media.library.model.LibraryItem;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ItemTagFetcher {
    Object fetchTags(LibraryItem libraryItem, Continuation<? super List<String>> continuation);
}
