/*
 * Keeps the title, see-all button and inner RecyclerView of one inflated carousel row, looked up
 * once so that binding does not repeat findViewById. CarouselAdapter reads and updates these
 * public fields directly; parentView is the same view as itemView.
 */
package app.home.carousel;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class CarouselViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView carouselRecyclerView;
    public final View parentView;
    public Button seeAllButton;
    public TextView titleTextView;

    public CarouselViewHolder(View itemParentView) {
        super(itemParentView);
        this.parentView = itemParentView;
        this.titleTextView = (TextView) itemParentView.findViewById(R.id.categoryTitleTextView);
        this.seeAllButton = (Button) itemParentView.findViewById(R.id.homeCarouselSeeAllButton);
        this.carouselRecyclerView = (RecyclerView) itemParentView.findViewById(R.id.carouselRecyclerView);
    }
}
