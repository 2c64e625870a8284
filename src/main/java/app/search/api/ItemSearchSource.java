/*
 * SearchSource specialised to lists of LibraryItems. Its search is redeclared so the override has
 * the concrete result type.
 */
package app.search.api;

import app.media.library.model.LibraryItem;
import com.sydarix.qub.common.CommonResult;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ItemSearchSource extends SearchSource<List<? extends LibraryItem>> {
    @Override
    Object search(String query, Continuation<? super CommonResult<? extends List<? extends LibraryItem>>> continuation);
}
