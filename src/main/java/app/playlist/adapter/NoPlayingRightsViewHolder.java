/*
 * Holds the footer's message text view, looked up by id once at construction so that binding can
 * show or hide it directly.
 */
package app.playlist.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class NoPlayingRightsViewHolder extends RecyclerView.ViewHolder {
    public final TextView noPlayingRightsTextView;

    public NoPlayingRightsViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        // A layout that lacks this id fails the null check at construction time rather than later
        // at bind time.
        TextView textView = (TextView) view.findViewById(R.id.noPlayingRightsTextView);
        Intrinsics.checkNotNullExpressionValue(textView, "itemView.noPlayingRightsTextView");
        this.noPlayingRightsTextView = textView;
    }
}
