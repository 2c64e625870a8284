package app.search.seeall

import app.page.fragment.BasePagingViewModel

/**
 * Adds nothing to BasePagingViewModel.
 */
class SearchSeeAllPagingSourceImpl : BasePagingViewModel()
