/*
 * Holds the catch-up see-all data source for a paging view model.
 */
package app.catchup.seeall

import app.page.fragment.BasePagingViewModel

class CatchUpSeeAllPager(
        val catchUpSeeAllPagingSource: CatchUpSeeAllDataSource
) : BasePagingViewModel()
