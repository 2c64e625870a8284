package app.search.placeholder;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import tv.accedo.ott.flow.tva.quebecor.R;

import w.q;
import w.w.b.l;
import w.w.c.i;
import w.w.c.j;

/**
 * Takes a query string. When the query is null or empty, it shows the placeholder group and hides
 * the result list.
 */
public final class SearchEmptyStateHandler extends j implements l {
    public final SearchFragment2 holder;

    @Override
    public Object invoke(Object p1) {
        String query = (String) p1;
        boolean isEmpty = true;
        if (query != null && query.length() != 0) {
            isEmpty = false;
        }
        if (!isEmpty) {
            Objects.requireNonNull(holder.getViewModel());
            throw null;
        }
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the placeholder takes the place of
        // the list instead of drawing over it.
        SearchFragment2 searchFragment = holder;
        Group searchPlaceHolderGroup = (Group) searchFragment.findCachedView(R.id.searchPlaceHolderGroup);
        i.b(searchPlaceHolderGroup, "searchPlaceHolderGroup");
        searchPlaceHolderGroup.setVisibility(0);
        RecyclerView searchResultRecyclerView = (RecyclerView) searchFragment.findCachedView(R.id.searchResultRecyclerView);
        i.b(searchResultRecyclerView, "searchResultRecyclerView");
        searchResultRecyclerView.setVisibility(8);
        return q.a;
    }

    public SearchEmptyStateHandler(SearchFragment2 holder) {
        super(1);
        this.holder = holder;
    }

}
