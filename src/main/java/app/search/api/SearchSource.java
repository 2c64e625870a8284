/*
 * Generic text search yielding CommonResult of T; accepts judges a result of that same type T.
 */
package app.search.api;

import com.sydarix.qub.common.CommonResult;

import kotlin.coroutines.Continuation;

public interface SearchSource<T> {
    Object search(String query, Continuation<? super CommonResult<? extends T>> continuation);

    boolean accepts(T result);
}
