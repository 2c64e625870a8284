/*
 * Holds the views of the six-card layout for the story, show, episode, page and stream cards. Each
 * view is looked up once in the constructor so CarouselAdapter can restyle the fields on every
 * bind without searching again.
 */
package app.carousel.cards;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class SixCardViewHolder extends RecyclerView.ViewHolder {

    public final ImageView imageView;

    /**
     * Story cards put the subtitle here; episode cards use secondaryText instead.
     */
    public final TextView highlightedText;

    public final TextView primaryText;

    public final TextView secondaryText;

    public final TextView tertiaryText;

    /**
     * Takes the white or blue background drawable chosen by the card type on each bind.
     */
    public final ConstraintLayout container;

    /**
     * Only episode binds make this visible; no branch hides it again.
     */
    public final ImageButton playButton;

    public SixCardViewHolder(View rootView) {
        super(rootView);
        // findViewById returns null when the inflated layout lacks the id. A missing view would
        // only surface later, when the adapter calls a method on that field.
        ImageView image = (ImageView) rootView.findViewById(R.id.imageView);
        this.imageView = image;
        TextView text = (TextView) rootView.findViewById(R.id.highlighted);
        this.highlightedText = text;
        text = (TextView) rootView.findViewById(R.id.primaryInfo);
        this.primaryText = text;
        text = (TextView) rootView.findViewById(R.id.secondaryInfo);
        this.secondaryText = text;
        text = (TextView) rootView.findViewById(R.id.tertiaryInfo);
        this.tertiaryText = text;
        ConstraintLayout layout = (ConstraintLayout) rootView.findViewById(R.id.container);
        this.container = layout;
        ImageButton button = (ImageButton) rootView.findViewById(R.id.playButton);
        this.playButton = button;
    }

}
