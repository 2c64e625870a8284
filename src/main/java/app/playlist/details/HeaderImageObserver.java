/*
 * Loads the playlist's primary image into the header ImageView each time a non-null
 * PrimaryImageDto is observed. A null value leaves the current image in place.
 */
package app.playlist.details;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.Observer;

import android.widget.ImageView;

import com.sydarix.qub.common.media.dto.playlist.PrimaryImageDto;

import app.mapper.ContentMappersKt;


import tv.accedo.ott.flow.tva.quebecor.R;

public final class HeaderImageObserver implements Observer {
    public final PlaylistDetailsFragment fragment;

    public HeaderImageObserver(PlaylistDetailsFragment playlistDetailsFragment) {
        this.fragment = playlistDetailsFragment;
    }

    @Override // Observer
    public void onChanged(Object o) {
        PrimaryImageDto primaryImageDto = (PrimaryImageDto) o;
        if (primaryImageDto != null) {
            PlaylistDetailsFragment playlistDetailsFragment = this.fragment;
            ImageView imageView = (ImageView) playlistDetailsFragment.requireView().findViewById(R.id.headerImageView);
            // Only the first URL from buildImageUrls is used, built with an empty extra list.
            // Kotlin's first throws NoSuchElementException if that call returns no URLs.
            String str = (String) CollectionsKt.first(playlistDetailsFragment.buildImageUrls(primaryImageDto, CollectionsKt.emptyList()));
            ContentMappersKt.loadImage(imageView, null, str);
        }
    }
}
