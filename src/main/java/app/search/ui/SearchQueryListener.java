/*
 * Handles each new search query. An empty query clears the results and hides both the placeholder
 * and the list. Any other query is recorded in the view model and searched if it still has text
 * after trimming.
 */
package app.search.ui;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import tv.accedo.ott.flow.tva.quebecor.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Lambda;

public final class SearchQueryListener extends Lambda<Unit> implements Function1<String, Unit> {
    public final BaseSearchFragment searchFragment;

    public SearchQueryListener(BaseSearchFragment baseSearchFragment) {
        super(1);
        this.searchFragment = baseSearchFragment;
    }

    @Override
    public Unit invoke(String obj) {
        String str = (String) obj;
        // Null counts as empty here, so it clears the results instead of searching.
        if (str == null || str.length() == 0) {
            this.searchFragment.clearResults();
            Group group = (Group) this.searchFragment.findCachedView(R.id.searchPlaceHolderGroup);
            Intrinsics.checkNotNullExpressionValue(group, "searchPlaceHolderGroup");
            group.setVisibility(View.GONE);
            RecyclerView recyclerView = (RecyclerView) this.searchFragment.findCachedView(R.id.searchResultRecyclerView);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "searchResultRecyclerView");
            recyclerView.setVisibility(View.GONE);
        } else {
            this.searchFragment.onSearchCleared();
            SearchViewModel viewModel = this.searchFragment.getViewModel();
            // The raw, untrimmed text is stored as the last query even when no search follows.
            viewModel.getLastQuery().setValue(str);
            String str2;
            if (str != null) {
                // E.g. "  news " is stored as the last query and searched as "news", while "   "
                // is stored but starts no search.
                str2 = StringsKt.trim(str).toString();
            } else {
                str2 = null;
            }
            // Only a query that is not blank once trimmed starts a search.
            if (!(str2 == null || str2.length() == 0)) {
                // The loaded flag and the query text are set before the search starts.
                viewModel.getVersionStatusLoadedLiveData().setValue(Boolean.TRUE);
                viewModel.getQueryText().setValue(str2);
                viewModel.search(str2);
            }
        }
        return Unit.INSTANCE;
    }
}
