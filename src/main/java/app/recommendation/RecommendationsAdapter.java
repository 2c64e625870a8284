/*
 * Supplies a limited list of library items by delegating to the RecentRepository fixed at
 * construction; only the limit and the continuation are forwarded.
 */
package app.recommendation;

import com.sydarix.qub.common.CommonResult;

import app.media.library.model.LibraryItem;
import app.recent.api.RecentApi;
import app.recent.api.RecentRepository;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendationsAdapter implements RecentApi {
    public final RecentRepository recommendationsProvider;

    public RecommendationsAdapter(RecentRepository recommendationsProvider) {
        Intrinsics.checkNotNullParameter(recommendationsProvider, "recommendationsProvider");
        this.recommendationsProvider = recommendationsProvider;
    }

    @Override
    public Object fetchRecent(int limit, Continuation<? super CommonResult<? extends List<? extends LibraryItem>>> continuation) {
        // The limit is passed through as given, so a zero or negative value reaches the repository
        // unchecked.
        return this.recommendationsProvider.fetchRecent(limit, continuation);
    }

}
