/*
 * Declares suspend-style searches taking a SearchQuery: one yields a flat list of
 * GenericSearchContent and the other a list of lists. Both declare network and server search
 * exceptions.
 */
package app.search;

import com.sydarix.qub.api.search.model.GenericSearchContent;
import com.sydarix.qub.common.search.dto.SearchQuery;

import app.search.error.NetworkSearchException;
import app.search.error.ServerSearchException;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface SearchService {
   Object searchContent(SearchQuery query, Continuation<? super List<? extends GenericSearchContent>> continuation) throws NetworkSearchException, ServerSearchException;

   Object searchContentGroups(SearchQuery query, Continuation<? super List<? extends List<? extends GenericSearchContent>>> continuation) throws NetworkSearchException, ServerSearchException;
}
