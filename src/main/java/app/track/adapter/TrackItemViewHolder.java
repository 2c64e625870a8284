/*
 * Holds a track row's image, title, album, artist and handle views, found once when the holder is
 * built so that binding code can reuse them. It passes the row and the ItemTouchHelper up to
 * DragTouchViewHolder.
 */
package app.track.adapter;

import androidx.recyclerview.widget.ItemTouchHelper;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.player.trackmenu.touch.DragTouchViewHolder;


import tv.accedo.ott.flow.tva.quebecor.R;


public final class TrackItemViewHolder extends DragTouchViewHolder {
    public final TextView trackAlbumView;
    public final TextView trackArtistView;
    public final ImageView trackHandleView;
    public final ImageView trackImageView;
    public final TextView trackTitleView;

    /**
     * Each findViewById result is checked for null, so a layout missing any of these ids throws at
     * construction, not when a row is bound.
     */
    public TrackItemViewHolder(View view, ItemTouchHelper rVar) {
        super(view, rVar);
        // The item view is checked only after super has received it, because Java requires the
        // super call to come first.
        Intrinsics.checkNotNullParameter(view, "itemView");
        ConstraintLayout findViewById = (ConstraintLayout) view.findViewById(R.id.container);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.container");
        View findViewById2 = view.findViewById(R.id.trackItemImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.trackItemImageView");
        // Each lookup is cast to its widget type, so an id that belongs to a different widget
        // class throws ClassCastException here.
        this.trackImageView = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.trackItemTitleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.trackItemTitleTextView");
        this.trackTitleView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.trackItemAlbumTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.trackItemAlbumTextView");
        this.trackAlbumView = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.trackItemArtistTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.trackItemArtistTextView");
        this.trackArtistView = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.trackItemHandle);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.trackItemHandle");
        this.trackHandleView = (ImageView) findViewById6;
    }
}
