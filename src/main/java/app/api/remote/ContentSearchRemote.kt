/*
 * Suspending content search with nullable query, type, sort, locale and paging, returning
 * CommonResult of a caller-chosen item type.
 */
package app.api.remote

import app.media.library.model.LibraryItem

import com.sydarix.qub.common.CommonResult

interface ContentSearchRemote {
    suspend fun <T : LibraryItem?> searchContent(query: String?, includeExplicit: Boolean, type: String?, sortDir: String?, locale: String?, page: Int?, size: Int?): CommonResult<T?>
}
