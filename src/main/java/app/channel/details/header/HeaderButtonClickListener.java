/*
 * Handles clicks on the top header's button by reading the adapter's current headerTwoItem and
 * passing its slug and reference id to the adapter's clickListener. If either the item or the
 * listener is null at click time, the click is ignored.
 */
package app.channel.details.header;

import android.view.View;

import app.home.carousel.AliasCallback;

public final class HeaderButtonClickListener implements View.OnClickListener {
    public final ChannelDetailsHeaderAdapter adapter;

    public HeaderButtonClickListener(ChannelDetailsHeaderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        ChannelHeaderItem headerTwoItem = this.adapter.headerTwoItem;
        if (headerTwoItem != null) {
            AliasCallback clickListener = this.adapter.clickListener;
            if (clickListener != null)
                clickListener.onAliasSelected(headerTwoItem.slug, headerTwoItem.referenceId);
        }
    }
}
