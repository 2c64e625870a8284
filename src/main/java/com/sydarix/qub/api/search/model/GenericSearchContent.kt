/*
 * Common base for search hits, giving each subtype an id, a type tag and a title.
 */
package com.sydarix.qub.api.search.model

import androidx.annotation.Keep

@Keep
abstract class GenericSearchContent {
    abstract val objectID: String?
    abstract val contentType: String?
    abstract val title : String?
}
