/*
 * Holds the image, two text views and button of the nine card layout, found by id once at
 * construction for CardAdapter to fill when binding view type 13.
 */
package app.carousel.card;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tv.accedo.ott.flow.tva.quebecor.R;

/**
 * Nine-card view holder
 *
 * @param rootView must match the one named `item_card_nine.xml` in layout folder
 */
public final class NineCardViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final TextView subHead;
    public final TextView title;
    public final Button button;

    public NineCardViewHolder(View rootView) {
        super(rootView);

        // These ids belong to the nine card layout, so this holder only works with the view
        // inflated from item_card_nine.
        ImageView imageView = (ImageView) rootView.findViewById(R.id.cardNineItemImageView);
        this.image = imageView;

        // The adapter sets the subtitle here and the item's third line as the button label, hiding
        // either one when its value is empty.
        TextView textView2 = (TextView) rootView.findViewById(R.id.cardNineItemSubHead);
        this.subHead = textView2;

        TextView title = (TextView) rootView.findViewById(R.id.cardNineItemTitle);
        this.title = title;

        Button button = (Button) rootView.findViewById(R.id.cardNineItemButton);
        this.button = button;
    }
}
