/*
 * Enumerates two kinds of search; neither constant carries extra data.
 */
package com.sydarix.qub.media.useCase.search

enum class SearchType {
    SEARCH,
    SEARCH_ALL,
}
