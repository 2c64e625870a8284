/*
 * Holds the views of the twelve-card layout, used for track, playlist, album and artist cards. The
 * layout carries two image setups: a square image inside a CardView, and a rounded image over a
 * background image. The adapter shows one setup and hides the other for each type, along with the
 * play button and its spacer.
 */
package app.carousel.cards;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.qub.toolbox.RoundedImageView;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class TwelveCardViewHolder extends RecyclerView.ViewHolder {
   /**
    * Shown only together with roundedImage, for artist cards.
    */
   public final ImageView backgroundImage;
   public final ImageView roundedImage;
   /**
    * The adapter toggles this frame rather than squareImage, so the whole square card hides at
    * once; the picture itself is loaded into squareImage.
    */
   public final CardView squareContainer;
   public final ImageView squareImage;
   public final TextView primaryText;
   public final TextView secondaryText;
   public final TextView tertiaryText;
   /**
    * Its visibility always matches playButton's: both are GONE for artists and VISIBLE for the
    * other three types.
    */
   public final View playButtonSpacer;
   public final ImageButton playButton;

   public TwelveCardViewHolder(View rootView) {
      super(rootView);
      ImageView image = (ImageView)rootView.findViewById(R.id.roundedImageBackground);
      this.backgroundImage = image;
      // The cast to RoundedImageView throws ClassCastException if the view with this id is any
      // other class; the result is then stored as a plain ImageView.
      image = (ImageView)((RoundedImageView)rootView.findViewById(R.id.roundedImageView));
      this.roundedImage = image;
      CardView card = (CardView)rootView.findViewById(R.id.squareImageViewContainer);
      this.squareContainer = card;
      image = (ImageView)rootView.findViewById(R.id.squareImageView);
      this.squareImage = image;
      TextView text = (TextView)rootView.findViewById(R.id.primaryInfo);
      this.primaryText = text;
      text = (TextView)rootView.findViewById(R.id.secondaryInfo);
      this.secondaryText = text;
      text = (TextView)rootView.findViewById(R.id.tertiaryInfo);
      this.tertiaryText = text;
      View spacer = rootView.findViewById(R.id.playButtonSpacer);
      this.playButtonSpacer = spacer;
      ImageButton button = (ImageButton)rootView.findViewById(R.id.playButton);
      this.playButton = button;
   }
}
