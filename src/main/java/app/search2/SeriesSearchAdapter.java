/*
 * Searches series only. search wraps the caller's text in a SearchQuery with a single contentType
 * filter for series details, and accepts passes a result list to ContentMappersKt.isNullOrEmpty.
 */
package app.search2;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.search.dto.SearchQuery;

import app.mapper.ContentMappersKt;
import app.media.library.model.LibraryItem;
import app.search.api.ItemSearchSource;
import app.search.filter.KeyValueFilter;
import app.search.remote.SearchApi;

import java.util.List;


public final class SeriesSearchAdapter implements ItemSearchSource {
    public final SearchApi searchProvider;

    public SeriesSearchAdapter(SearchApi searchProvider) {
        Intrinsics.checkNotNullParameter(searchProvider, "searchProvider");
        this.searchProvider = searchProvider;
    }

    @Override
    public Object search(String query, Continuation<? super CommonResult<? extends List<? extends LibraryItem>>> continuation) {
        // 100 goes in the limit slot and 0 in the offset slot, so a single first page is
        // requested. That limit is larger than the 5 used by the mixed-type searches.
        return this.searchProvider.search(new SearchQuery(query, 100, n.c.q.a.V1(new KeyValueFilter("contentType", "SeriesDetails")), 0),continuation);
    }

    @Override
    public boolean accepts(List<? extends LibraryItem> obj) {
        return ContentMappersKt.isNullOrEmpty((List) obj);
    }
}
