package app.api.service;

import app.media.library.model.LibraryItem;

import com.sydarix.qub.common.CommonResult;

import kotlin.coroutines.Continuation;

/**
 * Boxed flag, start and count may be null here, unlike ContentSearchRemote, whose flag is
 * primitive.
 */
public interface TypedContentSearch {
    <T extends LibraryItem> Object searchTypedContent(String query, Boolean includeExplicit, Integer start, Integer count, String type, String sortMode, String locale, Continuation<? super CommonResult<? extends T>> continuation);
}
