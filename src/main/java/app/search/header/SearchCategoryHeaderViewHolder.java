/*
 * Holds the header text view and the "see all" text view of a search category header row. Both are
 * looked up once, when the holder is built, so binding code reuses them instead of searching the
 * view tree again. If the inflated layout lacks either id, checkNotNullExpressionValue throws here
 * at construction.
 */
package app.search.header;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tv.accedo.ott.flow.tva.quebecor.R;

import kotlin.jvm.internal.Intrinsics;

public final class SearchCategoryHeaderViewHolder extends RecyclerView.ViewHolder {

    public final TextView headerTextView;

    public final TextView seeAllTextView;


    public SearchCategoryHeaderViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        TextView headerView = (TextView) itemView.findViewById(R.id.searchCategoryHeaderTextView);
        Intrinsics.checkNotNullExpressionValue(headerView, "itemView.searchCategoryHeaderTextView");
        this.headerTextView = headerView;
        TextView seeAllView = (TextView) itemView.findViewById(R.id.searchCategoryHeaderSeeAllTextView);
        Intrinsics.checkNotNullExpressionValue(seeAllView, "itemView.searchCategoryHeaderSeeAllTextView");
        this.seeAllTextView = seeAllView;
    }

}
