/*
 * Hands each new result value to the search fragment for display, calls onSearchCleared, then
 * hides the placeholder group and shows the result list.
 */
package app.search.ui;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;

import tv.accedo.ott.flow.tva.quebecor.R;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultsObserver<T> implements Observer<T> {
    public final BaseSearchFragment searchFragment;

    public SearchResultsObserver(BaseSearchFragment baseSearchFragment) {
        this.searchFragment = baseSearchFragment;
    }

    @Override
    public final void onChanged(T t) {
        // Results are passed on before the views switch, so the list becomes visible only after
        // showResults has run.
        this.searchFragment.showResults(t);
        this.searchFragment.onSearchCleared();
        Group group = (Group) this.searchFragment.findCachedView(R.id.searchPlaceHolderGroup);
        Intrinsics.checkNotNullExpressionValue(group, "searchPlaceHolderGroup");
        group.setVisibility(View.GONE);
        RecyclerView recyclerView = (RecyclerView) this.searchFragment.findCachedView(R.id.searchResultRecyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "searchResultRecyclerView");
        recyclerView.setVisibility(View.VISIBLE);
    }
}
