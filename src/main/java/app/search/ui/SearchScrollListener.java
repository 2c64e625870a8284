/*
 * Hides the soft keyboard when the user starts dragging the search result list.
 */
package app.search.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.mapper.ContentMappersKt;

import kotlin.jvm.internal.Intrinsics;

public final class SearchScrollListener extends RecyclerView.OnScrollListener {
    public final BaseSearchFragment searchFragment;

    public SearchScrollListener(BaseSearchFragment baseSearchFragment) {
        this.searchFragment = baseSearchFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // State 1 is the user dragging the list.
        if (newState == 1) {
            ContentMappersKt.hideKeyboard(this.searchFragment);
        }
    }
}
