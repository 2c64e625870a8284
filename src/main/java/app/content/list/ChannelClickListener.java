/*
 * Forwards a click on a channel card to the owning MediaCardAdapter's clickListener via
 * onChannelClicked, passing the channel fixed at construction; the clicked view is not used.
 */
package app.content.list;

import android.view.View;

import com.sydarix.qub.common.media.dto.ChannelDto;

public final class ChannelClickListener implements View.OnClickListener {

    public final ChannelDto item;
    public final MediaCardAdapter owner;

    @Override
    public final void onClick(View view) {
        this.owner.clickListener.onChannelClicked(this.item);
    }

    public ChannelClickListener(MediaCardAdapter mediaCardAdapter, ChannelDto channelDto) {
        this.owner = mediaCardAdapter;
        this.item = channelDto;
    }

}
