/*
 * Remote search taking a structured SearchQuery. search returns one flat list of LibraryItems,
 * while searchSections returns the matches grouped as a list of lists.
 */
package app.search.remote;

import app.media.library.model.LibraryItem;
import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.search.dto.SearchQuery;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface SearchApi {
    Object search(SearchQuery query, Continuation<? super CommonResult<? extends List<? extends LibraryItem>>> continuation);

    Object searchSections(SearchQuery query, Continuation<? super CommonResult<? extends List<? extends List<? extends LibraryItem>>>> continuation);
}
