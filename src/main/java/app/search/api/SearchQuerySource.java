/*
 * Runs a structured SearchQuery rather than plain text, returning LibraryItems wrapped in
 * CommonResult in Kotlin suspend style.
 */
package app.search.api;

import app.media.library.model.LibraryItem;
import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.search.dto.SearchQuery;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface SearchQuerySource {
    Object search(SearchQuery query, Continuation<? super CommonResult<? extends List<? extends LibraryItem>>> continuation);
}
