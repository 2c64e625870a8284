package app.api.service;

import app.media.library.model.LibraryItem;

import com.sydarix.qub.common.CommonResult;

import kotlin.coroutines.Continuation;

/**
 * Page and size are boxed, so either may be null.
 */
public interface ContentSearch {
    <T extends LibraryItem> Object searchContentPage(String id, Integer page, Integer size, Continuation<? super CommonResult<? extends T>> continuation);
}
