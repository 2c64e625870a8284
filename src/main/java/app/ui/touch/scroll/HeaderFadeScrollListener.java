/*
 * Sets a header view's alpha from the list's vertical scroll offset on every scroll event.
 */
package app.ui.touch.scroll;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * @param fadeDistance distance the scroll must perform until the total fade is placed
 */
public final class HeaderFadeScrollListener extends  RecyclerView.OnScrollListener {
    public final View headerView;
    public final int fadeDistance;

    public HeaderFadeScrollListener(View headerView, int fadeDistance) {
        this.headerView = headerView;
        this.fadeDistance = fadeDistance;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        float scrollOffset = (float)recyclerView.computeVerticalScrollOffset();
        // Alpha is the offset divided by fadeDistance: with fadeDistance 200, offset 0 gives 0 and
        // offset 100 gives 0.5, so the header grows more opaque as the list scrolls. Beyond
        // fadeDistance the ratio exceeds 1.
        this.headerView.setAlpha(scrollOffset / (float)this.fadeDistance);
    }
}
