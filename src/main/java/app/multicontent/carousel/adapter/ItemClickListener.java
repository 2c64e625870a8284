/*
 * Handles a tap on one carousel card. It passes the card's view type and data to the adapter's
 * click callback when one is set, then records the tapped position in the adapter. For season
 * cards it also rebinds every item, so bindItem can dim all but the newly selected card.
 */
package app.multicontent.carousel.adapter;

import android.view.View;

import app.multicontent.navigation.MultiContentClickListener;

import com.sydarix.qub.toolbox.multicontent.carousel.adapter.MultiContentData;

public final class ItemClickListener implements View.OnClickListener {

    public final MultiContentData data;
    public final MultiContentAdapter adapter;
    public final int viewType;
    public final int position;

    public ItemClickListener(MultiContentData data, View itemView,
                             MultiContentAdapter multiContentAdapter, MultiContentData data2,
                             int viewType, int position) {

        this.data = data;
        this.adapter = multiContentAdapter;
        this.viewType = viewType;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        MultiContentClickListener clickListener = adapter.clickCallback;
        if (clickListener != null) {
            clickListener.onItemClick(viewType, data);
        }

        // Every view type writes the position, but only type 10 reads it back when binding.
        adapter.selectedPosition = position;
        // VideoSeason: refresh so the selected season is highlighted
        if (viewType == 10) {
            adapter.notifyDataSetChanged();
        }
    }
}
