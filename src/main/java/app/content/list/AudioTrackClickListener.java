/*
 * Forwards a click on an audio track card to the owning MediaCardAdapter's clickListener via
 * onAudioTrackClicked, passing the track fixed at construction; the clicked view is not used.
 */
package app.content.list;

import android.view.View;

import com.sydarix.qub.common.media.dto.AudioTrackDto;

public final class AudioTrackClickListener implements View.OnClickListener {

    public final AudioTrackDto item;
    public final MediaCardAdapter owner;
    @Override
    public final void onClick(View view) {
        this.owner.clickListener.onAudioTrackClicked(this.item);
    }

    public AudioTrackClickListener(MediaCardAdapter mediaCardAdapter, AudioTrackDto audioTrackDto) {
        this.owner = mediaCardAdapter;
        this.item = audioTrackDto;
    }

}
