/*
 * Shows or hides the search placeholder as a Boolean flag changes. True fills the placeholder with
 * the empty-result icon and text and shows it in place of the result list. False hides it and
 * shows the list again.
 */
package app.search.ui;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;

import tv.accedo.ott.flow.tva.quebecor.R;

import kotlin.jvm.internal.Intrinsics;

public final class SearchPlaceholderObserver<T> implements Observer {
    public final BaseSearchFragment searchFragment;

    public SearchPlaceholderObserver(BaseSearchFragment baseSearchFragment) {
        this.searchFragment = baseSearchFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null flag throws here before any view is touched.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        // The icon and text are set before the group is shown, so the group becomes visible only
        // with this content in place.
        if (bool.booleanValue()) {
            ((ImageView) this.searchFragment.findCachedView(R.id.searchPlaceholderImageView)).setImageResource(R.drawable.ic_sentiment_dissatisfied);
            TextView textView = (TextView) this.searchFragment.findCachedView(R.id.searchPlaceHolderTextView);
            Intrinsics.checkNotNullExpressionValue(textView, "searchPlaceHolderTextView");
            // The text comes from string resources, so it follows the device locale.
            textView.setText(this.searchFragment.getString(R.string.search_empty_placeholder));
            Group group = (Group) this.searchFragment.findCachedView(R.id.searchPlaceHolderGroup);
            Intrinsics.checkNotNullExpressionValue(group, "searchPlaceHolderGroup");
            group.setVisibility(View.VISIBLE);
            RecyclerView recyclerView = (RecyclerView) this.searchFragment.findCachedView(R.id.searchResultRecyclerView);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "searchResultRecyclerView");
            recyclerView.setVisibility(View.GONE);
            return;
        }
        // False leaves the progress layout untouched; only the placeholder group and the list
        // change.
        Group group2 = (Group) this.searchFragment.findCachedView(R.id.searchPlaceHolderGroup);
        Intrinsics.checkNotNullExpressionValue(group2, "searchPlaceHolderGroup");
        group2.setVisibility(View.GONE);
        RecyclerView recyclerView2 = (RecyclerView) this.searchFragment.findCachedView(R.id.searchResultRecyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "searchResultRecyclerView");
        recyclerView2.setVisibility(View.VISIBLE);
    }
}
