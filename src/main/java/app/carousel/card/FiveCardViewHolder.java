/*
 * Holds the six views of the five card layout, looked up by id once when the holder is built.
 * CardAdapter then fills them on each bind without repeating the lookup.
 */
package app.carousel.card;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tv.accedo.ott.flow.tva.quebecor.R;

/**
 * Five-card view holder
 *
 * @param rootView must match the one named `item_card_five.xml` in layout folder
 */
public final class FiveCardViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final ImageView backgroundImage;
    public final TextView primaryInfo;
    public final TextView exergueSuperieur;
    public final TextView secondaryInfo;
    public final Button actionButton;

    public FiveCardViewHolder(View rootView) {
        super(rootView);

        // Each id must exist in the inflated layout with the view type it is cast to. findViewById
        // returns null for a missing id, and binding then has no view to fill.
        ImageView imageView = (ImageView) rootView.findViewById(R.id.cardItemImageView);
        this.image = imageView;

        // This view receives the blurred main image, while image above receives the square one.
        ImageView imageViewBackground = (ImageView) rootView.findViewById(R.id.cardItemBackgroundImageView);
        this.backgroundImage = imageViewBackground;

        TextView textView = (TextView) rootView.findViewById(R.id.cardItemPrimaryInfo);
        this.primaryInfo = textView;

        // exergueSuperieur and secondaryInfo both receive the same subtitle in the adapter, and
        // the item's view type decides which of them is visible.
        TextView subHead = (TextView) rootView.findViewById(R.id.cardItemExergueSuperieur);
        this.exergueSuperieur = subHead;

        TextView secondaryInfo = (TextView) rootView.findViewById(R.id.cardItemSecondaryInfo);
        this.secondaryInfo = secondaryInfo;

        Button cardActionButton = (Button) rootView.findViewById(R.id.cardItemActionButton);
        this.actionButton = cardActionButton;
    }
}
