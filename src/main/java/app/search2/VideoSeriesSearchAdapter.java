/*
 * Runs a short search over videos and series together. search builds a SearchQuery with two
 * contentType filters for one SearchApi, and accepts passes a result list to
 * ContentMappersKt.isNullOrEmpty.
 */
package app.search2;

import kotlin.collections.CollectionsKt;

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


public final class VideoSeriesSearchAdapter implements ItemSearchSource {
    public final SearchApi searchProvider;

    public VideoSeriesSearchAdapter(SearchApi searchProvider) {
        Intrinsics.checkNotNullParameter(searchProvider, "searchProvider");
        this.searchProvider = searchProvider;
    }

    @Override
    public Object search(String query, Continuation<? super CommonResult<? extends List<? extends LibraryItem>>> continuation) {
        // A limit of 5 at offset 0 keeps the result short, as in MusicPlaylistSearchAdapter but
        // without its playlist filter. Both filters share the contentType key, so how they combine
        // is left to the search service.
        return this.searchProvider.search(new SearchQuery(query, 5, CollectionsKt.listOf(new KeyValueFilter[]{new KeyValueFilter("contentType", "VideoDetails"), new KeyValueFilter("contentType", "SeriesDetails")}), 0),continuation);
    }

    @Override
    public boolean accepts(List<? extends LibraryItem> obj) {
        return ContentMappersKt.isNullOrEmpty((List) obj);
    }

}
