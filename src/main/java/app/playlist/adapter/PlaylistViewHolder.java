/*
 * Caches the views of one playlist row: the title, two subtitles, artwork image, card container,
 * menu button, and the download-state group with its icon and progress bar. The constructor looks
 * up each view by id once. For every view except the download-state layout, a null check makes
 * construction fail at once if the layout lacks that view. Binders then write to these public
 * fields directly, and setItemAlpha dims or restores the text, image and card together.
 */
package app.playlist.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class PlaylistViewHolder extends RecyclerView.ViewHolder {
    public final CardView cardView;
    public final ProgressBar downloadProgressBar;
    public final View downloadStateLayout;
    public final ImageView downloadStateImageView;
    public final ImageView imageView;
    public final ImageView menuButton;
    public final TextView secondSubTitleTextView;
    public final TextView subTitleTextView;
    public final TextView titleTextView;

    public PlaylistViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "rootView");
        TextView textView = (TextView) view.findViewById(R.id.playlistItemTitleTextView);
        Intrinsics.checkNotNullExpressionValue(textView, "rootView.playlistItemTitleTextView");
        this.titleTextView = textView;
        TextView textView2 = (TextView) view.findViewById(R.id.playlistItemSubTitleTextView);
        Intrinsics.checkNotNullExpressionValue(textView2, "rootView.playlistItemSubTitleTextView");
        this.subTitleTextView = textView2;
        TextView textView3 = (TextView) view.findViewById(R.id.playlistItemSecondSubTitleTextView);
        Intrinsics.checkNotNullExpressionValue(textView3, "rootView.playlistItemSecondSubTitleTextView");
        this.secondSubTitleTextView = textView3;
        ImageView imageView2 = (ImageView) view.findViewById(R.id.playlistItemImageView);
        Intrinsics.checkNotNullExpressionValue(imageView2, "rootView.playlistItemImageView");
        this.imageView = imageView2;
        CardView cardView2 = (CardView) view.findViewById(R.id.cardView);
        Intrinsics.checkNotNullExpressionValue(cardView2, "rootView.cardView");
        this.cardView = cardView2;
        // The ImageButton is kept in an ImageView field, which works because ImageButton extends
        // ImageView.
        ImageButton imageButton = (ImageButton) view.findViewById(R.id.trackItemMenuImageButton);
        Intrinsics.checkNotNullExpressionValue(imageButton, "rootView.trackItemMenuImageButton");
        this.menuButton = imageButton;
        // Unlike the other lookups, this one has no null check, so a missing id leaves the field
        // null and any caller using it has to handle that.
        this.downloadStateLayout = view.findViewById(R.id.playlistItemDownloadStateLayout);
        ImageView imageView3 = (ImageView) view.findViewById(R.id.downloadStateImageView);
        Intrinsics.checkNotNullExpressionValue(imageView3, "rootView.downloadStateImageView");
        this.downloadStateImageView = imageView3;
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.downloadStateProgressBar);
        Intrinsics.checkNotNullExpressionValue(progressBar, "rootView.downloadStateProgressBar");
        this.downloadProgressBar = progressBar;
    }

    /**
     * Applies one alpha value to the three text views, the image and the card. The menu button and
     * download views are not changed here. For example, passing 0.5f draws the title, both
     * subtitles, the image and the card at half opacity.
     */
    public final void setItemAlpha(float f) {
        this.titleTextView.setAlpha(f);
        this.subTitleTextView.setAlpha(f);
        this.secondSubTitleTextView.setAlpha(f);
        this.imageView.setAlpha(f);
        this.cardView.setAlpha(f);
    }
}
