/*
 * Switches the search screen between its loading view and its result list as a Boolean loading
 * flag changes. It finds each view through the fragment's findCachedView.
 */
package app.search.ui;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;

import tv.accedo.ott.flow.tva.quebecor.R;

import kotlin.jvm.internal.Intrinsics;

public final class SearchLoadingObserver<T> implements Observer {
    public final BaseSearchFragment searchFragment;

    public SearchLoadingObserver(BaseSearchFragment baseSearchFragment) {
        this.searchFragment = baseSearchFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null flag fails this check and throws before any view changes.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        // True hides the placeholder group and the result list and shows the progress layout.
        if (bool.booleanValue()) {
            // Each lookup is checked for null, so a layout that lacks one of these ids throws
            // here.
            Group group = (Group) this.searchFragment.findCachedView(R.id.searchPlaceHolderGroup);
            Intrinsics.checkNotNullExpressionValue(group, "searchPlaceHolderGroup");
            group.setVisibility(View.GONE);
            RecyclerView recyclerView = (RecyclerView) this.searchFragment.findCachedView(R.id.searchResultRecyclerView);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "searchResultRecyclerView");
            recyclerView.setVisibility(View.GONE);
            View findCachedView = this.searchFragment.findCachedView(R.id.searchProgressBarLayout);
            Intrinsics.checkNotNullExpressionValue(findCachedView, "searchProgressBarLayout");
            findCachedView.setVisibility(View.VISIBLE);
            return;
        }
        // When loading ends, the list shows and the progress layout hides; the placeholder group
        // is left as it is here.
        RecyclerView recyclerView2 = (RecyclerView) this.searchFragment.findCachedView(R.id.searchResultRecyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "searchResultRecyclerView");
        recyclerView2.setVisibility(View.VISIBLE);
        View findCachedView2 = this.searchFragment.findCachedView(R.id.searchProgressBarLayout);
        Intrinsics.checkNotNullExpressionValue(findCachedView2, "searchProgressBarLayout");
        findCachedView2.setVisibility(View.GONE);
    }
}
