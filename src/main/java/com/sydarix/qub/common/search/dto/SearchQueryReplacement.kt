/*
 * Holds search criteria, page limit and filters, with no page, compared field by field.
 */
package com.sydarix.qub.common.search.dto

import androidx.annotation.Keep
import app.search.filter.SearchFilter

@Keep
data class SearchQueryReplacement(
    val searchCriteria: String,
    val pageLimit: Int,
    val filters: List<SearchFilter>,
)
