package com.sydarix.qub.toolbox.search.seeAll

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the search see-all screen, as search/clicks/SearchSeeAllHandler puts
 * them in the bundle: the query, the category (a VideoTypeItem name) and the category title.
 */
data class SearchSeeAllFragmentArgs(
    val query: String,
    val category: String,
    val title: String
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("query", query)
        putString("category", category)
        putString("title", title)
    }

    companion object {
        /**
         * All three arguments are required: an absent key or a null value throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchSeeAllFragmentArgs {
            bundle.classLoader = SearchSeeAllFragmentArgs::class.java.classLoader
            return SearchSeeAllFragmentArgs(
                requireString(bundle, "query"),
                requireString(bundle, "category"),
                requireString(bundle, "title")
            )
        }

        private fun requireString(bundle: Bundle, key: String): String {
            require(bundle.containsKey(key)) { "Required argument \"$key\" is missing and does not have an android:defaultValue" }
            return requireNotNull(bundle.getString(key)) { "Argument \"$key\" is marked as non-null but was passed a null value." }
        }
    }
}
