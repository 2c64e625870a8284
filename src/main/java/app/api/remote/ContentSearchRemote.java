package app.api.remote;

import app.media.library.model.LibraryItem;

import com.sydarix.qub.common.CommonResult;

import kotlin.coroutines.Continuation;

/**
 * The element type T is chosen by the caller, and nothing in the signature ties it to the type
 * string.
 */
public interface ContentSearchRemote {
    <T extends LibraryItem> Object searchContent(String query, boolean includeExplicit, String type, String sortDir, String locale, Integer page, Integer size, Continuation<? super CommonResult<? extends T>> continuation);
}
