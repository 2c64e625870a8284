package app.search.ui;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import tv.accedo.ott.flow.tva.quebecor.R;

import w.q;
import w.w.b.l;
import w.w.c.i;
import w.w.c.j;

public final class SearchQueryListener extends j implements l {
    public final BaseSearchFragment searchFragment;

    public SearchQueryListener(BaseSearchFragment baseSearchFragment) {
        super(1);
        this.searchFragment = baseSearchFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        // Null or empty text clears the results and hides both the placeholder and the list, so
        // neither is visible.
        if (str == null || str.length() == 0) {
            this.searchFragment.clearResults();
            Group group = (Group) this.searchFragment.findCachedView(R.id.searchPlaceHolderGroup);
            i.b(group, "searchPlaceHolderGroup");
            group.setVisibility(8);
            RecyclerView recyclerView = (RecyclerView) this.searchFragment.findCachedView(R.id.searchResultRecyclerView);
            i.b(recyclerView, "searchResultRecyclerView");
            recyclerView.setVisibility(8);
        } else {
            this.searchFragment.onSearchCleared();
            SearchViewModel viewModel = this.searchFragment.getViewModel();
            // lastQuery receives the raw text, while queryText receives the value derived from it.
            viewModel.lastQuery.k(str);
            String str2;
            if (str != null) {
                str2 = w.b0.h.P(str).toString();
            } else {
                str2 = null;
            }
            // Only a query that is not blank once trimmed starts a search.
            if (!(str2 == null || str2.length() == 0)) {
                // The loaded flag and the query text are set before SearchCoroutine is created.
                viewModel.versionStatusLoadedLiveData.k(Boolean.TRUE);
                viewModel.queryText.k(str2);
                w.a.a.a.w0.m.g1.a.Q0(o0.h.a.p(viewModel), null, null, new SearchCoroutine(viewModel, str2, null), 3, null);
            }
        }
        return q.a;
    }
}
