/*
 * Forwards a click on a video card to the owning MediaCardAdapter's clickListener via
 * onVideoClicked, passing the video fixed at construction; the clicked view is not used.
 */
package app.content.list;

import android.view.View;

import com.sydarix.qub.common.media.dto.VideoDto;

public final class VideoClickListener implements View.OnClickListener {

    public final VideoDto item;
    public final MediaCardAdapter owner;

    @Override
    public final void onClick(View view) {
        this.owner.clickListener.onVideoClicked(this.item);
    }

    public VideoClickListener(MediaCardAdapter mediaCardAdapter, VideoDto videoDto) {
        this.owner = mediaCardAdapter;
        this.item = videoDto;
    }

}
