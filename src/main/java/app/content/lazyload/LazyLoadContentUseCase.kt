/*
 * Replaces each lazy-load entry in a content list with its fetched details, then drops the entries
 * whose fetch failed.
 */
package app.content.lazyload

import app.api.service.TypedContentSearch
import com.sydarix.qub.common.Status
import com.sydarix.qub.common.media.dto.library.ContentListDto

/**
 * Loads content for entities that are marked for lazy-load
 */
class LazyLoadContentUseCase(private val getEntityDetailsUseCase: TypedContentSearch) :
    ContentListProcessor {

    /**
     * Entries whose fetch fails are kept in place in the output and also added to failed, so
     * process can remove them afterwards.
     */
    suspend fun getLazyLoadedContentList(
        list: List<ContentListDto>?,
        failed: MutableList<ContentListDto>
    ): List<ContentListDto>? {
        if (list == null) return null
        // Go through the list and for any entry that needs to be lazy-loaded attempt to do so
        val output = mutableListOf<ContentListDto>()
        for (item in list) {
            val newItem = if (item.isLazyLoad) {
                val retrieved = getEntityDetailsUseCase.searchTypedContent<ContentListDto>(item.slug, true)
                if (retrieved?.status == Status.SUCCESS) {
                    retrieved.data
                } else {
                    failed.add(item)
                    item
                }

            } else {
                item
            }
            // A successful fetch whose data is null leaves no entry at all.
            newItem?.let { output.add(it) }
        }
        return output
    }

    override suspend fun process(list: List<ContentListDto>?): List<ContentListDto>? {
        val failed = mutableListOf<ContentListDto>()
        val newItems = getLazyLoadedContentList(list, failed)
        newItems?.toMutableList()?.let {
            // removeAll matches by equals, so any other entry equal to a failed one is removed
            // too.
            it.removeAll(failed)
            return it
        }
        return null
    }
}
