/*
 * Holds the views of the poster card layout: the image, subtitle, title and a button. The
 * adapter's poster branch fills them by id, using the button text for the item's third line.
 */
package app.carousel.cards;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class TenCardViewHolder extends RecyclerView.ViewHolder {
   public final ImageView imageView;
   public final TextView subtitleText;
   public final TextView titleText;
   /**
    * Shows the third line as its label and is hidden when that line is empty or null.
    */
   public final Button button;

   public TenCardViewHolder(View rootView) {
      super(rootView);
      ImageView image = (ImageView)rootView.findViewById(R.id.cardTenItemImageView);
      this.imageView = image;
      TextView text = (TextView)rootView.findViewById(R.id.cardTenItemSubHead);
      this.subtitleText = text;
      text = (TextView)rootView.findViewById(R.id.cardTenItemTitle);
      this.titleText = text;
      Button itemButton = (Button)rootView.findViewById(R.id.cardTenItemButton);
      this.button = itemButton;
   }
}
