package app.album.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tv.accedo.ott.flow.tva.quebecor.R;

import w.w.c.i;

/**
 * Holds the footer's text views, each looked up once from the inflated footer layout.
 */
public final class FooterViewHolder extends RecyclerView.c0 {
    public final TextView dateView;
    public final TextView durationView;
    public final TextView genreView;
    public final TextView noRightsView;
    public final TextView trackCountView;
    public final TextView typeView;

    public FooterViewHolder(View view) {
        // The view passes through requireItemView before the superclass constructor receives it.
        super(requireItemView(view));
        TextView textView = (TextView) view.findViewById(R.id.albumTotalTrackTextView);
        i.b(textView, "itemView.albumTotalTrackTextView");
        this.trackCountView = textView;
        TextView textView2 = (TextView) view.findViewById(R.id.albumDurationTextView);
        i.b(textView2, "itemView.albumDurationTextView");
        this.durationView = textView2;
        TextView textView3 = (TextView) view.findViewById(R.id.albumTrackTextView);
        i.b(textView3, "itemView.albumTrackTextView");
        // genreView is read from albumTrackTextView, and AlbumFooterSection writes the genre into
        // it.
        this.genreView = textView3;
        TextView textView4 = (TextView) view.findViewById(R.id.albumDateTextView);
        i.b(textView4, "itemView.albumDateTextView");
        this.dateView = textView4;
        TextView textView5 = (TextView) view.findViewById(R.id.albumTypeTextView);
        i.b(textView5, "itemView.albumTypeTextView");
        this.typeView = textView5;
        TextView textView6 = (TextView) view.findViewById(R.id.noPlayingRightsTextView);
        i.b(textView6, "itemView.noPlayingRightsTextView");
        this.noRightsView = textView6;
    }

    private static View requireItemView(View view) {
        i.f(view, "itemView");
        return view;
    }
}
