/*
 * Suspending typed search; every argument except the query defaults to null, and the CommonResult
 * itself may be null.
 */
package app.api.service

import app.media.library.model.LibraryItem

import com.sydarix.qub.common.CommonResult

interface TypedContentSearch {
    suspend fun <T : LibraryItem> searchTypedContent(query: String?, includeExplicit: Boolean? = null, start: Int? = null, count: Int? = null, type: String? = null, sortMode: String? = null, locale: String? = null): CommonResult<T>?
}
