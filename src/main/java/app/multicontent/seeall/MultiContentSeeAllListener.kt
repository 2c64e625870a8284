/*
 * Paging view model that holds a see-all paging source for its owner.
 */
package app.multicontent.seeall

import app.page.fragment.BasePagingViewModel

class MultiContentSeeAllListener(val pagingSource: MultiContentSeeAllPagingSource) :
    BasePagingViewModel() {

}
