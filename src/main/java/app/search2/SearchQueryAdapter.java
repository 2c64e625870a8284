/*
 * Passes a SearchQuery built by the caller straight to one SearchApi fixed at construction. Unlike
 * the other search adapters here, which build their own queries, it adds no filters or limits.
 */
package app.search2;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.search.dto.SearchQuery;

import app.media.library.model.LibraryItem;
import app.search.api.SearchQuerySource;
import app.search.remote.SearchApi;

import java.util.List;


public final class SearchQueryAdapter implements SearchQuerySource {
    public final SearchApi searchProvider;

    public SearchQueryAdapter(SearchApi searchProvider) {
        Intrinsics.checkNotNullParameter(searchProvider, "searchProvider");
        this.searchProvider = searchProvider;
    }

    @Override
    public Object search(SearchQuery query, Continuation<? super CommonResult<? extends List<? extends LibraryItem>>> continuation) {
        // The query object is forwarded as given, so its text, limit, filters and offset all come
        // from the caller.
        return this.searchProvider.search(query, continuation);
    }

}
