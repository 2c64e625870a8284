package app.album.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tv.accedo.ott.flow.tva.quebecor.R;

import w.w.c.i;

/**
 * Holds the single text view of a category header row, looked up once from the item view.
 */
public final class CategoryHeaderViewHolder extends RecyclerView.c0 {
    public final TextView categoryView;

    public CategoryHeaderViewHolder(View view) {
        super(requireItemView(view));
        TextView textView = (TextView) view.findViewById(R.id.albumCategoryHeaderTextView);
        i.b(textView, "itemView.albumCategoryHeaderTextView");
        this.categoryView = textView;
    }

    private static View requireItemView(View view) {
        i.f(view, "itemView");
        return view;
    }
}
