/*
 * Forwards a click on a video show card to the owning MediaCardAdapter's clickListener via
 * onVideoShowClicked, passing the show fixed at construction; the clicked view is not used.
 */
package app.content.list;

import android.view.View;

import com.sydarix.qub.common.media.dto.VideoShowDto;

public final class VideoShowClickListener implements View.OnClickListener {
    public final VideoShowDto item;
    public final MediaCardAdapter owner;


    @Override
    public final void onClick(View view) {
        this.owner.clickListener.onVideoShowClicked(this.item);
    }

    public VideoShowClickListener(MediaCardAdapter mediaCardAdapter, VideoShowDto videoShowDto) {
        this.owner = mediaCardAdapter;
        this.item = videoShowDto;
    }

}
