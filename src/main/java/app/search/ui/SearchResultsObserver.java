package app.search.ui;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import o0.o.d0;

import tv.accedo.ott.flow.tva.quebecor.R;

import w.w.c.i;

public final class SearchResultsObserver<T> implements d0<T> {
    public final BaseSearchFragment searchFragment;

    public SearchResultsObserver(BaseSearchFragment baseSearchFragment) {
        this.searchFragment = baseSearchFragment;
    }

    @Override
    public final void a(T t) {
        // Results are rendered before the list is shown, and onSearchCleared runs on every
        // delivery.
        this.searchFragment.renderResults(t);
        this.searchFragment.onSearchCleared();
        Group group = (Group) this.searchFragment.findCachedView(R.id.searchPlaceHolderGroup);
        i.b(group, "searchPlaceHolderGroup");
        group.setVisibility(8);
        RecyclerView recyclerView = (RecyclerView) this.searchFragment.findCachedView(R.id.searchResultRecyclerView);
        i.b(recyclerView, "searchResultRecyclerView");
        recyclerView.setVisibility(0);
    }
}
