/*
 * Looks up the five views of an "add" card once, when the holder is built, so an adapter can bind
 * data through the public fields without searching the layout again, and then gives the card a
 * square default shape. Each lookup goes through Kotlin's null checks, so an item layout that
 * lacks any of the five ids fails at construction with a NullPointerException naming the missing
 * view. The shape can be changed later through setRatio.
 */
package app.cards;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.qub.toolbox.designComponents.DimensionRatio;

import tv.accedo.ott.flow.tva.quebecor.R;

import kotlin.jvm.internal.Intrinsics;

public final class CardAddViewHolder extends RecyclerView.ViewHolder {
    public final TextView captionView;
    public final CardView cardView;
    public final ImageView imageView;
    public final TextView subTitleView;
    public final TextView titleView;

    public CardAddViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        CardView cardView2 = (CardView) view.findViewById(R.id.cardAddCardView);
        Intrinsics.checkNotNullExpressionValue(cardView2, "itemView.cardAddCardView");
        this.cardView = cardView2;
        ImageView imageView2 = (ImageView) view.findViewById(R.id.cardAddImageView);
        Intrinsics.checkNotNullExpressionValue(imageView2, "itemView.cardAddImageView");
        this.imageView = imageView2;
        TextView textView = (TextView) view.findViewById(R.id.cardAddTitleTextView);
        Intrinsics.checkNotNullExpressionValue(textView, "itemView.cardAddTitleTextView");
        this.titleView = textView;
        TextView textView2 = (TextView) view.findViewById(R.id.cardAddSubTitleTextView);
        Intrinsics.checkNotNullExpressionValue(textView2, "itemView.cardAddSubTitleTextView");
        this.subTitleView = textView2;
        TextView textView3 = (TextView) view.findViewById(R.id.cardAddCaptionTextView);
        Intrinsics.checkNotNullExpressionValue(textView3, "itemView.cardAddCaptionTextView");
        this.captionView = textView3;
        // Every card starts at 1:1, and a later setRatio call replaces it.
        setRatio(DimensionRatio.RATIO_1_1);
    }

    /**
     * Writes the ratio's string value into the card's ConstraintLayout params. If the card's
     * parent gives it any other kind of params, the call does nothing. The params object is edited
     * in place without requesting a layout, so the new ratio is applied on the next layout pass.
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
