/*
 * Forwards a click on an album card to the owning MediaCardAdapter's clickListener via
 * onAlbumClicked, passing the album fixed at construction; the clicked view is ignored.
 */
package app.content.list;

import android.view.View;

import com.sydarix.qub.common.media.dto.AlbumDto;

public final class AlbumClickListener implements View.OnClickListener {

    public final AlbumDto item;
    public final MediaCardAdapter owner;

    @Override
    public final void onClick(View view) {
        this.owner.clickListener.onAlbumClicked(this.item);
    }

    public AlbumClickListener(MediaCardAdapter mediaCardAdapter, AlbumDto albumDto) {
        this.owner = mediaCardAdapter;
        this.item = albumDto;
    }

}
