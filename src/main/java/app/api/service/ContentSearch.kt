/*
 * Suspending paged search by id; page and size default to null, and the result is nullable.
 */
package app.api.service

import app.media.library.model.LibraryItem

import com.sydarix.qub.common.CommonResult

interface ContentSearch {
    suspend fun <T : LibraryItem> searchContentPage(id: String, page: Int? = null, size: Int? = null): CommonResult<T>?
}
