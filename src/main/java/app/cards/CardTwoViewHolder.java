/*
 * Caches the views of a content card once in the constructor: artwork, a progress bar, four text
 * lines, an overflow menu button and a download-state indicator. It then sets a square aspect
 * ratio. An adapter binds data through the public fields and may call setRatio to reshape the card
 * for a given row. Every lookup except the download-state container is null-checked, so a layout
 * missing any other view fails at construction.
 */
package app.cards;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.qub.toolbox.designComponents.DimensionRatio;

import tv.accedo.ott.flow.tva.quebecor.R;

import kotlin.jvm.internal.Intrinsics;

public final class CardTwoViewHolder extends RecyclerView.ViewHolder {
    public final TextView captionTextView;
    public final CardView cardView;
    /**
     * Can be null. It is the only field looked up without a null check, so a layout without this
     * container still builds a holder, and any code that uses it must handle null.
     */
    public final View downloadStateLayout;
    public final ImageView downloadStateImageView;
    public final ProgressBar downloadStateProgressBar;
    public final ImageView imageView;
    public final ImageButton moreMenuButton;
    public final ProgressBar progressBar;
    public final TextView subTitleTextView;
    public final TextView titleTextView;
    public final TextView topTextView;

    public CardTwoViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        CardView cardView2 = (CardView) view.findViewById(R.id.cardTwoCardView);
        Intrinsics.checkNotNullExpressionValue(cardView2, "itemView.cardTwoCardView");
        this.cardView = cardView2;
        ImageView imageView2 = (ImageView) view.findViewById(R.id.cardTwoImageView);
        Intrinsics.checkNotNullExpressionValue(imageView2, "itemView.cardTwoImageView");
        this.imageView = imageView2;
        ProgressBar progressBar2 = (ProgressBar) view.findViewById(R.id.cardTwoProgressBar);
        Intrinsics.checkNotNullExpressionValue(progressBar2, "itemView.cardTwoProgressBar");
        this.progressBar = progressBar2;
        TextView textView = (TextView) view.findViewById(R.id.cardTwoTopTextView);
        Intrinsics.checkNotNullExpressionValue(textView, "itemView.cardTwoTopTextView");
        this.topTextView = textView;
        TextView textView2 = (TextView) view.findViewById(R.id.cardTwoTitleTextView);
        Intrinsics.checkNotNullExpressionValue(textView2, "itemView.cardTwoTitleTextView");
        this.titleTextView = textView2;
        TextView textView3 = (TextView) view.findViewById(R.id.cardTwoSubTitleTextView);
        Intrinsics.checkNotNullExpressionValue(textView3, "itemView.cardTwoSubTitleTextView");
        this.subTitleTextView = textView3;
        TextView textView4 = (TextView) view.findViewById(R.id.cardTwoCaptionTextView);
        Intrinsics.checkNotNullExpressionValue(textView4, "itemView.cardTwoCaptionTextView");
        this.captionTextView = textView4;
        ImageButton imageButton = (ImageButton) view.findViewById(R.id.cardTwoMoreMenuImageButton);
        Intrinsics.checkNotNullExpressionValue(imageButton, "itemView.cardTwoMoreMenuImageButton");
        this.moreMenuButton = imageButton;
        this.downloadStateLayout = view.findViewById(R.id.cardTwoDownloadStateLayout);
        // The state icon and spinner use generic ids rather than card-prefixed ones, yet they are
        // still required. findViewById searches the whole item tree, so they are found even when
        // nested inside the download-state container.
        ImageView imageView3 = (ImageView) view.findViewById(R.id.downloadStateImageView);
        Intrinsics.checkNotNullExpressionValue(imageView3, "itemView.downloadStateImageView");
        this.downloadStateImageView = imageView3;
        ProgressBar progressBar3 = (ProgressBar) view.findViewById(R.id.downloadStateProgressBar);
        Intrinsics.checkNotNullExpressionValue(progressBar3, "itemView.downloadStateProgressBar");
        this.downloadStateProgressBar = progressBar3;
        // Starts with the same square default as the add card, and a later setRatio call replaces
        // it.
        setRatio(DimensionRatio.RATIO_1_1);
    }

    /**
     * Takes effect only when the card's layout params are ConstraintLayout params; any other kind
     * is skipped without error. The value is applied when the card is next laid out.
     */
    public final void setRatio(DimensionRatio dimensionRatio) {
        Intrinsics.checkNotNullParameter(dimensionRatio, "ratio");
        ViewGroup.LayoutParams layoutParams = this.cardView.getLayoutParams();
        if (!(layoutParams instanceof ConstraintLayout.LayoutParams)) {
            layoutParams = null;
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
        if (params != null) {
            params.dimensionRatio = dimensionRatio.getValue();
        }
    }
}
