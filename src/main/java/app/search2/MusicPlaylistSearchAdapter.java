/*
 * Runs a short search over three content types and tests result lists. search wraps the caller's
 * text in a fixed SearchQuery for one SearchApi, and accepts reports whether a list is null or
 * empty.
 */
package app.search2;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.search.dto.SearchQuery;

import app.media.library.model.LibraryItem;
import app.search.api.ItemListSource;
import app.search.filter.KeyValueFilter;
import app.search.remote.SearchApi;

import java.util.List;


public final class MusicPlaylistSearchAdapter implements ItemListSource {
    public final SearchApi searchProvider;

    public MusicPlaylistSearchAdapter(SearchApi searchProvider) {
        Intrinsics.checkNotNullParameter(searchProvider, "searchProvider");
        this.searchProvider = searchProvider;
    }

    @Override
    public Object search(String query, Continuation<? super CommonResult<? extends List<? extends LibraryItem>>> continuation) {
        // Puts 5 in the limit slot and 0 in the offset slot, the same slot order
        // SearchByDateAdapter uses. All three filters share the contentType key.
        return this.searchProvider.search(new SearchQuery(query, 5, CollectionsKt.listOf(new KeyValueFilter[]{new KeyValueFilter("contentType", "MusicPlaylistDetails"), new KeyValueFilter("contentType", "VideoDetails"), new KeyValueFilter("contentType", "SeriesDetails")}), 0), continuation);
    }

    @Override
    public boolean accepts(List<? extends LibraryItem> obj) {
        List<? extends LibraryItem> list = (List) obj;
        // A list of two items gives false; null or an empty list gives true.
        return list == null || list.isEmpty();
    }

}
