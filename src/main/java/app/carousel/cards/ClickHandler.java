/*
 * Handles a tap on one carousel card. At tap time it reads the adapter's current clickListener and
 * passes it the item's view type together with the MultiContentData captured at bind time; if no
 * listener is set, the tap does nothing.
 */
package app.carousel.cards;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.qub.toolbox.multicontent.carousel.adapter.MultiContentData;

import app.carousel.mapper.ContentMapper;
import app.multicontent.navigation.MultiContentClickListener;

public final class ClickHandler implements View.OnClickListener {
    public final MultiContentData data;
    public final CarouselAdapter adapter;
    public final ContentMapper item;

    @Override
    public final void onClick(View it) {
        // The listener is read on each tap, so one set or cleared after binding takes effect
        // without a rebind.
        MultiContentClickListener click = adapter.clickListener;
        if (click != null) {
            click.onItemClick(item.getViewType(), this.data);
        }

    }

    public ClickHandler(MultiContentData data, CarouselAdapter adapter, ContentMapper item, RecyclerView.ViewHolder holder) {
        this.data = data;
        this.adapter = adapter;
        this.item = item;
    }
}
