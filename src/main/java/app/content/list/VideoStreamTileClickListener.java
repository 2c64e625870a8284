/*
 * Forwards a click on a video stream tile to the owning SeeAllCardAdapter's onClickListener via
 * onVideoStreamClicked, passing the stream fixed at construction; unlike VideoStreamClickListener
 * it reports to SeeAllCardAdapter.
 */
package app.content.list;

import android.view.View;

import com.sydarix.qub.common.media.dto.VideoStreamDto;

public final class VideoStreamTileClickListener implements View.OnClickListener {

    public final VideoStreamDto item;
    public final SeeAllCardAdapter owner;


    @Override
    public final void onClick(View view) {
        this.owner.onClickListener.onVideoStreamClicked(this.item);
    }

    public VideoStreamTileClickListener(SeeAllCardAdapter seeAllCardAdapter, VideoStreamDto videoStreamDto) {
        this.owner = seeAllCardAdapter;
        this.item = videoStreamDto;
    }

}
