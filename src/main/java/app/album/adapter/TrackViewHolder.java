/*
 * Caches the views of one track row: number, title, artist, duration, the overflow menu button and
 * the download state views. The item view is checked for null before the super call, and every
 * lookup except the download state layout is checked too, so a layout missing one of the checked
 * ids fails at construction.
 */
package app.album.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tv.accedo.ott.flow.tva.quebecor.R;


public final class TrackViewHolder extends RecyclerView.ViewHolder {
    public final TextView artistView;
    public final ProgressBar downloadProgressBar;
    public final ImageView downloadStateImage;
    public final View downloadStateLayout;
    public final TextView durationView;
    public final ImageButton menuButton;
    public final TextView numberView;
    public final TextView titleView;

    public TrackViewHolder(View view) {
        super(requireItemView(view));
        TextView textView = (TextView) view.findViewById(R.id.albumNumberTextView);
        Intrinsics.checkNotNullExpressionValue(textView, "itemView.albumNumberTextView");
        this.numberView = textView;
        TextView textView2 = (TextView) view.findViewById(R.id.albumTitleTextView);
        Intrinsics.checkNotNullExpressionValue(textView2, "itemView.albumTitleTextView");
        this.titleView = textView2;
        TextView textView3 = (TextView) view.findViewById(R.id.albumArtistTextView);
        Intrinsics.checkNotNullExpressionValue(textView3, "itemView.albumArtistTextView");
        this.artistView = textView3;
        // The same id is used in the footer layout, and the lookup is safe because each holder
        // searches only its own item view.
        TextView textView4 = (TextView) view.findViewById(R.id.albumDurationTextView);
        Intrinsics.checkNotNullExpressionValue(textView4, "itemView.albumDurationTextView");
        this.durationView = textView4;
        ImageButton imageButton = (ImageButton) view.findViewById(R.id.trackItemMenuImageButton);
        Intrinsics.checkNotNullExpressionValue(imageButton, "itemView.trackItemMenuImageButton");
        this.menuButton = imageButton;
        // This lookup is the only unchecked one, so the field is null when the row layout has no
        // such view, and code using it must allow for that.
        this.downloadStateLayout = view.findViewById(R.id.albumTrackDownloadStateLayout);
        // The image and the progress bar are kept apart so the state icon and the download
        // progress can be switched separately.
        ImageView imageView = (ImageView) view.findViewById(R.id.downloadStateImageView);
        Intrinsics.checkNotNullExpressionValue(imageView, "itemView.downloadStateImageView");
        this.downloadStateImage = imageView;
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.downloadStateProgressBar);
        Intrinsics.checkNotNullExpressionValue(progressBar, "itemView.downloadStateProgressBar");
        this.downloadProgressBar = progressBar;
    }

    private static View requireItemView(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        return view;
    }
}
