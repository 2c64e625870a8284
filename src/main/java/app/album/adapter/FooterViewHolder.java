/*
 * Caches the six text views of the album footer layout so that AlbumFooterSection can bind them
 * without repeated lookups. The item view is checked for null inside the super call, and each
 * lookup is checked in turn, so a layout missing any of these ids fails when the holder is built
 * rather than at bind time.
 */
package app.album.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tv.accedo.ott.flow.tva.quebecor.R;


public final class FooterViewHolder extends RecyclerView.ViewHolder {
    public final TextView dateView;
    public final TextView durationView;
    public final TextView genreView;
    public final TextView noRightsView;
    public final TextView trackCountView;
    public final TextView typeView;

    public FooterViewHolder(View view) {
        // The null check has to run inside the super argument, because nothing may precede the
        // super call.
        super(requireItemView(view));
        TextView textView = (TextView) view.findViewById(R.id.albumTotalTrackTextView);
        Intrinsics.checkNotNullExpressionValue(textView, "itemView.albumTotalTrackTextView");
        this.trackCountView = textView;
        TextView textView2 = (TextView) view.findViewById(R.id.albumDurationTextView);
        Intrinsics.checkNotNullExpressionValue(textView2, "itemView.albumDurationTextView");
        this.durationView = textView2;
        // The view with id albumTrackTextView is the one AlbumFooterSection fills with the album
        // genre.
        TextView textView3 = (TextView) view.findViewById(R.id.albumTrackTextView);
        Intrinsics.checkNotNullExpressionValue(textView3, "itemView.albumTrackTextView");
        this.genreView = textView3;
        TextView textView4 = (TextView) view.findViewById(R.id.albumDateTextView);
        Intrinsics.checkNotNullExpressionValue(textView4, "itemView.albumDateTextView");
        this.dateView = textView4;
        TextView textView5 = (TextView) view.findViewById(R.id.albumTypeTextView);
        Intrinsics.checkNotNullExpressionValue(textView5, "itemView.albumTypeTextView");
        this.typeView = textView5;
        // This view is only shown or hidden by the section; its text comes from the layout.
        TextView textView6 = (TextView) view.findViewById(R.id.noPlayingRightsTextView);
        Intrinsics.checkNotNullExpressionValue(textView6, "itemView.noPlayingRightsTextView");
        this.noRightsView = textView6;
    }

    /**
     * Returns the view unchanged after the null check so it can be passed straight to the super
     * constructor.
     */
    private static View requireItemView(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        return view;
    }
}
