package app.search.header;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tv.accedo.ott.flow.tva.quebecor.R;

import w.w.c.i;

/**
 * Holds the header row of a search category. Its title view and its see-all view are looked up
 * once, when the holder is built, and kept for binding.
 */
public final class SearchCategoryHeaderViewHolder extends RecyclerView.c0 {

    public final TextView headerTextView;

    public final TextView seeAllTextView;


    public SearchCategoryHeaderViewHolder(View itemView) {
        i.f(itemView, "itemView");
        super(itemView);
        TextView headerView = (TextView) itemView.findViewById(R.id.searchCategoryHeaderTextView);
        i.b(headerView, "itemView.searchCategoryHeaderTextView");
        this.headerTextView = headerView;
        TextView seeAllView = (TextView) itemView.findViewById(R.id.searchCategoryHeaderSeeAllTextView);
        i.b(seeAllView, "itemView.searchCategoryHeaderSeeAllTextView");
        this.seeAllTextView = seeAllView;
    }

}
