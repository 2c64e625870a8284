/*
 * Forwards a click on a channel tile to the owning SeeAllCardAdapter's onClickListener via
 * onChannelClicked, passing the channel fixed at construction; unlike ChannelClickListener it
 * reports to SeeAllCardAdapter.
 */
package app.content.list;

import android.view.View;

import com.sydarix.qub.common.media.dto.ChannelDto;

public final class ChannelTileClickListener implements View.OnClickListener {

    public final ChannelDto item;
    public final SeeAllCardAdapter owner;

    @Override
    public final void onClick(View view) {
        this.owner.onClickListener.onChannelClicked(this.item);
    }

    public ChannelTileClickListener(SeeAllCardAdapter seeAllCardAdapter, ChannelDto channelDto) {
        this.owner = seeAllCardAdapter;
        this.item = channelDto;
    }

}
