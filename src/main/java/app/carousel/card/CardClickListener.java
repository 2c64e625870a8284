/*
 * Forwards a tap on a bound card to the adapter's click listener, passing the item's view type and
 * the data captured when the card was bound.
 */
package app.carousel.card;

import android.view.View;

import com.sydarix.qub.toolbox.multicontent.carousel.adapter.MultiContentData;

import app.carousel.mapper.ContentMapper;
import app.multicontent.navigation.MultiContentClickListener;

public final class CardClickListener implements View.OnClickListener {
    public final CardAdapter adapter;
    public final MultiContentData multiContentData;
    public final ContentMapper itemViewModel;

    public CardClickListener(CardAdapter adapter, MultiContentData multiContentData, ContentMapper itemViewModel) {
        this.adapter = adapter;
        this.multiContentData = multiContentData;
        this.itemViewModel = itemViewModel;
    }

    @Override
    public final void onClick(View view) {
        // Cards bound with null data ignore taps.
        if (multiContentData == null) {
            return;
        }
        // The listener is fetched from the adapter on each click, so one set or replaced after
        // binding is the one called. If it is null, the tap is dropped.
        MultiContentClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(itemViewModel.getViewType(), multiContentData);
        }
    }
}
