/*
 * Holds one inflated carousel card for MultiContentAdapter and looks up the optional rounded image
 * section and card view once, at creation. The other lookups are kept only in local variables, so
 * the adapter finds its views again on each bind.
 */
package app.multicontent.carousel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.qub.toolbox.RoundedImageView;

import tv.accedo.ott.flow.tva.quebecor.R;

/**
 * ViewHolder for a generic multi-content item.
 */
public final class MultiContentViewHolder extends RecyclerView.ViewHolder {

    /**
     * Null for layouts without itemRoundedImageSection.
     */
    @Nullable
    public final View imageSection;

    @Nullable
    public final CardView cardView;

    public MultiContentViewHolder(View parentItemView) {
        super(parentItemView);
        this.imageSection = parentItemView.findViewById(R.id.itemRoundedImageSection);
        if (imageSection != null) {
            RoundedImageView roundedImageView = this.imageSection.findViewById(R.id.itemRoundedImageView);
        }

        this.cardView = parentItemView.findViewById(R.id.itemCardView);
        if (this.cardView != null) {
            ImageView imageView = this.cardView.findViewById(R.id.itemImageView);
        }

        TextView primaryInfo = parentItemView.findViewById(R.id.itemPrimaryInfoTextView);
        TextView secondaryInfo = parentItemView.findViewById(R.id.itemSecondaryInfoTextView);
    }
}
