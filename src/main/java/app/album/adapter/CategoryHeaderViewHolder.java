/*
 * Holds the text view of an album category header row, looked up once when the holder is built.
 * The item view is checked for null inside the super call, and the lookup is checked afterwards,
 * so a null view or a layout without the header id fails at construction.
 */
package app.album.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tv.accedo.ott.flow.tva.quebecor.R;


public final class CategoryHeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView categoryView;

    public CategoryHeaderViewHolder(View view) {
        super(requireItemView(view));
        TextView textView = (TextView) view.findViewById(R.id.albumCategoryHeaderTextView);
        Intrinsics.checkNotNullExpressionValue(textView, "itemView.albumCategoryHeaderTextView");
        this.categoryView = textView;
    }

    private static View requireItemView(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        return view;
    }
}
