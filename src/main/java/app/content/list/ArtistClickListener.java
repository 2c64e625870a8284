/*
 * Forwards a click on an artist card to the owning MediaCardAdapter's clickListener via
 * onArtistClicked, passing the artist fixed at construction; the clicked view is not used.
 */
package app.content.list;

import android.view.View;

import com.sydarix.qub.common.media.dto.ArtistDto;

public final class ArtistClickListener implements View.OnClickListener {

    public final ArtistDto item;
    public final MediaCardAdapter owner;

    @Override
    public final void onClick(View view) {
        this.owner.clickListener.onArtistClicked(this.item);
    }

    public ArtistClickListener(MediaCardAdapter mediaCardAdapter, ArtistDto artistDto) {
        this.owner = mediaCardAdapter;
        this.item = artistDto;
    }

}
