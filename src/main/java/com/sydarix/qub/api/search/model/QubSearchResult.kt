/*
 * Wraps search results as a list of Content items that may be null.
 */
package com.sydarix.qub.api.search.model

import androidx.annotation.Keep
import com.sydarix.pfu.search.model.Content

@Keep
data class QubSearchResult (
    val results: List<Content>?
)
