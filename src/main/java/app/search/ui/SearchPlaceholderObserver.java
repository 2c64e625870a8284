package app.search.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import o0.o.d0;

import tv.accedo.ott.flow.tva.quebecor.R;

import w.w.c.i;

public final class SearchPlaceholderObserver<T> implements d0 {
    public final BaseSearchFragment searchFragment;

    public SearchPlaceholderObserver(BaseSearchFragment baseSearchFragment) {
        this.searchFragment = baseSearchFragment;
    }

    @Override
    public final void a(Object obj) {
        Boolean bool = (Boolean) obj;
        i.b(bool, "it");
        // True fills the placeholder with the dissatisfied icon and the empty-search text, shows
        // it and hides the list. Icon and text are set again on each true value.
        if (bool.booleanValue()) {
            ((ImageView) this.searchFragment.findCachedView(R.id.searchPlaceholderImageView)).setImageResource(R.drawable.ic_sentiment_dissatisfied);
            TextView textView = (TextView) this.searchFragment.findCachedView(R.id.searchPlaceHolderTextView);
            i.b(textView, "searchPlaceHolderTextView");
            textView.setText(this.searchFragment.getString(R.string.search_empty_placeholder));
            Group group = (Group) this.searchFragment.findCachedView(R.id.searchPlaceHolderGroup);
            i.b(group, "searchPlaceHolderGroup");
            group.setVisibility(0);
            RecyclerView recyclerView = (RecyclerView) this.searchFragment.findCachedView(R.id.searchResultRecyclerView);
            i.b(recyclerView, "searchResultRecyclerView");
            recyclerView.setVisibility(8);
            return;
        }
        // False hides the placeholder and shows the list, but does not touch the progress layout.
        Group group2 = (Group) this.searchFragment.findCachedView(R.id.searchPlaceHolderGroup);
        i.b(group2, "searchPlaceHolderGroup");
        group2.setVisibility(8);
        RecyclerView recyclerView2 = (RecyclerView) this.searchFragment.findCachedView(R.id.searchResultRecyclerView);
        i.b(recyclerView2, "searchResultRecyclerView");
        recyclerView2.setVisibility(0);
    }
}
