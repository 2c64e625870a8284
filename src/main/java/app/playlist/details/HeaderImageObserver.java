package app.playlist.details;

import android.widget.ImageView;

import com.sydarix.qub.common.media.dto.playlist.PrimaryImageDto;

import app.mapper.ContentMappersKt;

import o0.o.d0;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class HeaderImageObserver<T> implements d0 {
    public final PlaylistDetailsFragment fragment;

    public HeaderImageObserver(PlaylistDetailsFragment playlistDetailsFragment) {
        this.fragment = playlistDetailsFragment;
    }

    /**
     * A null image leaves the current header untouched. Otherwise one URL is picked from the list
     * buildImageUrls returns and loaded into headerImageView.
     */
    @Override // o0.o.d0
    public void a(Object o) {
        PrimaryImageDto primaryImageDto = (PrimaryImageDto) o;
        if (primaryImageDto != null) {
            PlaylistDetailsFragment playlistDetailsFragment = this.fragment;
            ImageView imageView = (ImageView) playlistDetailsFragment.findCachedViewById(R.id.headerImageView);
            String str = (String) w.s.k.o(PlaylistDetailsFragment.buildImageUrls$default(playlistDetailsFragment, primaryImageDto, null, 2, null));
            ContentMappersKt.loadImage(imageView, str, null, 4);
        }
    }
}
