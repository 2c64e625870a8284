/*
 * Holds search parameters, where owner and subTypology may be null but query and typology are
 * required.
 */
package com.sydarix.qub.api.search.model

import androidx.annotation.Keep

@Keep
data class QubSearchQuery(
    val owner: List<String>?,
    val query: String,
    val typology: List<String>,
    val subTypology: List<String>?,
    val limit: Int
)
