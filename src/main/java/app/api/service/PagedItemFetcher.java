/*
 * Suspending paged fetch of LibraryItem values under an id, with page index and page size, wrapped
 * in a CommonResult.
 */
package app.api.service;

import app.media.library.model.LibraryItem;

import com.sydarix.qub.common.CommonResult;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface PagedItemFetcher {
    Object fetchItemPage(String id, int page, int size, Continuation<? super CommonResult<? extends List<? extends LibraryItem>>> continuation);
}
