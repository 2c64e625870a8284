/*
 * Holds the views of one queue_track_item row for QueueTracksAdapter, looked up once in the
 * constructor so that binding does no further lookups. Each lookup is null-checked, so a layout
 * missing one of these ids fails when the holder is created rather than later during binding. The
 * ItemTouchHelper goes to DragTouchViewHolder, which the adapter also uses as the drag handle's
 * touch and gesture listener.
 */
package app.queue.adapter;

import androidx.recyclerview.widget.ItemTouchHelper;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.player.trackmenu.touch.DragTouchViewHolder;


import tv.accedo.ott.flow.tva.quebecor.R;


public final class QueueTrackViewHolder extends DragTouchViewHolder {
    public final TextView albumText;
    public final TextView artistText;
    public final ImageView artworkView;
    public final ConstraintLayout container;
    public final ImageView dragHandle;
    public final View playPauseButton;
    public final TextView titleText;

    public QueueTrackViewHolder(View view, ItemTouchHelper dragHelper) {
        // The drag helper passed here is whatever the adapter held when the row was created; it
        // may be null.
        super(view, dragHelper);
        Intrinsics.checkNotNullParameter(view, "itemView");
        View findViewById = view.findViewById(R.id.container);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.container");
        this.container = (ConstraintLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.playPauseButton);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.playPauseButton");
        // The view is checked to be an ImageButton, then kept as a plain View; the adapter only
        // sets its visibility and selected state.
        this.playPauseButton = (ImageButton) findViewById2;
        View findViewById3 = view.findViewById(R.id.queueTrackItemImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.queueTrackItemImageView");
        this.artworkView = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.queueTrackItemTitleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.queueTrackItemTitleTextView");
        this.titleText = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.queueTrackItemAlbumTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.queueTrackItemAlbumTextView");
        this.albumText = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.queueTrackItemArtistTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.queueTrackItemArtistTextView");
        this.artistText = (TextView) findViewById6;
        View findViewById7 = view.findViewById(R.id.trackItemHandle);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.trackItemHandle");
        // The adapter attaches this handle's touch listener on every bind.
        this.dragHandle = (ImageView) findViewById7;
    }
}
