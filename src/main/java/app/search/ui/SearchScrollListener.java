package app.search.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.mapper.ContentMappersKt;

import w.w.c.i;

public final class SearchScrollListener extends RecyclerView.s {
    public final BaseSearchFragment searchFragment;

    public SearchScrollListener(BaseSearchFragment baseSearchFragment) {
        this.searchFragment = baseSearchFragment;
    }

    @Override
    public void a(RecyclerView recyclerView, int newState) {
        i.f(recyclerView, "recyclerView");
        // State 1 is the user dragging the list.
        if (newState == 1) {
            ContentMappersKt.hideKeyboard(this.searchFragment);
        }
    }
}
