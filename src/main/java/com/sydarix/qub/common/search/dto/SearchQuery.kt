/*
 * A search request made of criteria text, page size, filters and a zero-based page that defaults
 * to 0. Equality and hashing look only at the criteria, page limit and page.
 */
package com.sydarix.qub.common.search.dto

import androidx.annotation.Keep
import app.search.filter.SearchFilter

@Keep
data class SearchQuery(
    val searchCriteria: String,
    val pageLimit: Int,
    val filters: List<SearchFilter>,
    val page: Int = 0
) {
    // Equality ignores the filters
    override fun equals(other: Any?): Boolean {
        return (other as? SearchQuery)?.let {
            it.searchCriteria == searchCriteria && it.pageLimit == pageLimit && it.page == page
        } ?: false
    }

    /**
     * Uses the same three fields as equals, so equal queries hash alike; for example, criteria
     * hash h, pageLimit 20 and page 1 give (h*31+20)*31+1.
     */
    override fun hashCode(): Int = (searchCriteria.hashCode() * 31 + pageLimit) * 31 + page
}
