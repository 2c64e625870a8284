/*
 * Fetches one PageDto for a family type by delegating to the FamilyPageApi given at construction.
 * The type and the continuation are passed on unchanged, and the CommonResult comes back as it is.
 */
package app.search2;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.media.dto.PageDto;
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum;

import app.search.api.FamilyPageRepository;
import app.search.remote.FamilyPageApi;


public final class SearchSuggestionsAdapter implements FamilyPageRepository {
    public final FamilyPageApi searchSuggestionsProvider;

    public SearchSuggestionsAdapter(FamilyPageApi searchSuggestionsProvider) {
        Intrinsics.checkNotNullParameter(searchSuggestionsProvider, "searchSuggestionsProvider");
        this.searchSuggestionsProvider = searchSuggestionsProvider;
    }

    @Override
    public Object fetchPage(FamilyTypeEnum familyType, Continuation<? super CommonResult<PageDto>> continuation) {
        // familyType is not checked here, so a null value reaches the API.
        return this.searchSuggestionsProvider.fetchPage(familyType, continuation);
    }


}
