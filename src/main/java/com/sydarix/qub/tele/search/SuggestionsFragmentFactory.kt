/*
 * Builds a new search suggestion fragment whose arguments request search-suggestion content of the
 * TELE family. SearchFragment passes it to lazy, so one instance is kept per fragment.
 */
package com.sydarix.qub.tele.search

import android.os.Bundle
import h.a.a.a.s1.suggestion.SearchSuggestionFragment
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum
import com.sydarix.qub.toolbox.multicontent.carousel.MultiContentTypeEnum

object SuggestionsFragmentFactory : () -> SearchSuggestionFragment {
    override fun invoke(): SearchSuggestionFragment {
        return SearchSuggestionFragment().apply {
            arguments = Bundle().apply {
                putString("contentType", MultiContentTypeEnum.SEARCH_SUGGESTIONS.value)
                putString("familyType", FamilyTypeEnum.TELE.value)
            }
        }
    }
}
