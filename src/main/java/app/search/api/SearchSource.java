package app.search.api;

import com.sydarix.qub.common.CommonResult;

import w.t.d;

/**
 * Text search returning T; accepts tells whether a given result suits this source.
 */
public interface SearchSource<T> {
    Object search(String query, d<? super CommonResult<? extends T>> continuation);

    boolean accepts(T result);
}
