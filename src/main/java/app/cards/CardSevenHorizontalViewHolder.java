/*
 * Looks up the four views of a horizontal card once, in the constructor, so an adapter can bind
 * them through the public fields. Every lookup is null-checked, so an item layout missing one of
 * the ids fails as soon as the holder is built rather than later at bind time.
 */
package app.cards;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.qub.toolbox.RoundedImageView;

import tv.accedo.ott.flow.tva.quebecor.R;

import kotlin.jvm.internal.Intrinsics;

public final class CardSevenHorizontalViewHolder extends RecyclerView.ViewHolder {
    public final ImageButton moreMenuButton;
    public final ImageView strokeImageView;
    public final ImageView imageView;
    public final TextView textView;

    public CardSevenHorizontalViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        ImageView imageView2 = (ImageView) view.findViewById(R.id.cardSevenHorizontalStrokeImageView);
        Intrinsics.checkNotNullExpressionValue(imageView2, "itemView.cardSevenHorizontalStrokeImageView");
        this.strokeImageView = imageView2;
        // The image slot is a RoundedImageView but is stored as a plain ImageView, so callers get
        // only ImageView methods unless they cast.
        RoundedImageView roundedImageView = (RoundedImageView) view.findViewById(R.id.cardSevenHorizontalImageView);
        Intrinsics.checkNotNullExpressionValue(roundedImageView, "itemView.cardSevenHorizontalImageView");
        this.imageView = roundedImageView;
        TextView textView2 = (TextView) view.findViewById(R.id.cardSevenHorizontalTextView);
        Intrinsics.checkNotNullExpressionValue(textView2, "itemView.cardSevenHorizontalTextView");
        this.textView = textView2;
        ImageButton imageButton = (ImageButton) view.findViewById(R.id.cardSevenHorizontalMoreMenuImageButton);
        Intrinsics.checkNotNullExpressionValue(imageButton, "itemView.cardSevenHorizontalMoreMenuImageButton");
        this.moreMenuButton = imageButton;
    }
}
