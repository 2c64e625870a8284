/*
 * Points a library paging source at this view model's LiveData and sets its family and media
 * filter.
 */
package app.library.ui

import app.page.fragment.BasePagingViewModel
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum

class LibraryPager(
    val libraryPagingSource: LibraryPagingSource
) : BasePagingViewModel() {

    fun setLibraryFilter(familyTypeEnum: FamilyTypeEnum, mediaTypeEnum: MediaTypeEnum?,
            pageSize: Int) {
        libraryPagingSource.apply {
            initialize(
                contentResponseLiveData = items,
                isEmptyLiveData = loading,
                pageSize = pageSize
            )
            // These must be set before the first page is fetched, because familyTypeEnum is
            // lateinit.
            this.familyTypeEnum = familyTypeEnum
            this.mediaTypeEnum = mediaTypeEnum
        }
    }
}
