package app.search.seeall

import androidx.lifecycle.LiveData
import app.media.library.model.LibraryItem
import app.page.fragment.BasePagingViewModel
import app.playlist.addseeall.SearchAddSeeAllPagingSource
import com.sydarix.qub.common.media.MusicTypeItem

/**
 * Pages the music search results of one category (a MusicTypeItem name) for a query.
 */
class SearchSeeAllPagingSourceImpl(val pagingSource: SearchAddSeeAllPagingSource) : BasePagingViewModel() {

    val results: LiveData<List<LibraryItem>> get() = items

    /**
     * Sets the query and category before the paged data is observed; valueOf throws unless the
     * category is a MusicTypeItem name.
     */
    fun fetchResults(query: String, category: String) {
        pagingSource.initialize(items, loading, 20)
        pagingSource.query = query
        pagingSource.mediaType = MusicTypeItem.valueOf(category)
    }
}
