/*
 * Keeps a search see-all paging source inside a BasePagingViewModel subclass.
 */
package app.search.listener

import app.page.fragment.BasePagingViewModel

class SearchSeeAllPagingHolder(val pagingSource: SearchSeeAllPagingSource) : BasePagingViewModel()
