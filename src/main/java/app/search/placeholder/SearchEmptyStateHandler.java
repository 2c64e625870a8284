package app.search.placeholder;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.search.ui.SearchViewModel;

import tv.accedo.ott.flow.tva.quebecor.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Takes a query string. When the query is null or empty, it shows the placeholder group and hides
 * the result list; otherwise it searches the trimmed query, as the tele search's listener does.
 */
public final class SearchEmptyStateHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final SearchFragment2 holder;

    @Override
    public Unit invoke(String p1) {
        String query = p1;
        boolean isEmpty = true;
        if (query != null && query.length() != 0) {
            isEmpty = false;
        }
        if (!isEmpty) {
            SearchViewModel viewModel = holder.getViewModel();
            viewModel.getLastQuery().setValue(query);
            String trimmed = StringsKt.trim(query).toString();
            if (trimmed.length() != 0) {
                viewModel.getVersionStatusLoadedLiveData().setValue(Boolean.TRUE);
                viewModel.getQueryText().setValue(trimmed);
                viewModel.search(trimmed);
            }
            return Unit.INSTANCE;
        }
        // The list is gone, not just hidden, so the placeholder takes the place of the list instead
        // of drawing over it.
        SearchFragment2 searchFragment = holder;
        Group searchPlaceHolderGroup = (Group) searchFragment.findCachedView(R.id.searchPlaceHolderGroup);
        Intrinsics.checkNotNullExpressionValue(searchPlaceHolderGroup, "searchPlaceHolderGroup");
        searchPlaceHolderGroup.setVisibility(View.VISIBLE);
        RecyclerView searchResultRecyclerView = (RecyclerView) searchFragment.findCachedView(R.id.searchResultRecyclerView);
        Intrinsics.checkNotNullExpressionValue(searchResultRecyclerView, "searchResultRecyclerView");
        searchResultRecyclerView.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    public SearchEmptyStateHandler(SearchFragment2 holder) {
        super(1);
        this.holder = holder;
    }

}
