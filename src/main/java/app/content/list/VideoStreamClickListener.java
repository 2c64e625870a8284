/*
 * Forwards a click on a video stream card to the owning MediaCardAdapter's clickListener via
 * onVideoStreamClicked, passing the stream fixed at construction; the clicked view is not used.
 */
package app.content.list;

import android.view.View;

import com.sydarix.qub.common.media.dto.VideoStreamDto;

public final class VideoStreamClickListener implements View.OnClickListener {

    public final VideoStreamDto item;
    public final MediaCardAdapter owner;


    @Override
    public final void onClick(View view) {
        this.owner.clickListener.onVideoStreamClicked(this.item);
    }

    public VideoStreamClickListener(MediaCardAdapter mediaCardAdapter, VideoStreamDto videoStreamDto) {
        this.owner = mediaCardAdapter;
        this.item = videoStreamDto;
    }

}
