/*
 * Opens the "more" menu for the video currently held by the fragment's view model. It checks
 * whether that video is in the library to pick the menu's add or remove state, reads its sharing
 * flag and media type, and passes a VideoActionCallbacks bound to the fragment and video so menu
 * choices act on that item.
 */
package app.videodetails;

import android.view.View;

import com.sydarix.qub.common.media.dto.VideoDto;
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum;
import com.sydarix.qub.toolbox.moreMenu.action.LibraryActionState;
import com.sydarix.qub.toolbox.video.VideoDetailsFragment;

import app.library.actions.PlaylistMenuFragment;
import app.media.library.model.LibraryItem;
import library.ui.state.LibraryContentHolder;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class MoreMenuClickListener implements View.OnClickListener {
    public final VideoDetailsFragment receiver;

    public MoreMenuClickListener(VideoDetailsFragment videoDetailsFragment) {
        this.receiver = videoDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        VideoDetailsFragment videoDetailsFragment = this.receiver;
        // The assignment compiles only because VideoDto is a LibraryItem; the value is read at
        // click time, so it reflects the latest loaded video.
        LibraryItem libraryItem = (VideoDto) videoDetailsFragment.getViewModel().getVideoLiveData().getValue();
        // Before any video is loaded the value is null and the click opens no menu.
        if (libraryItem != null) {
            Intrinsics.checkNotNullExpressionValue(libraryItem, "it");
            LibraryContentHolder localStore = videoDetailsFragment.getLocalStore();
            Objects.requireNonNull(localStore);
            Intrinsics.checkNotNullParameter(libraryItem, "contentDto");
            // Membership is checked at each click, so the menu reflects additions or removals made
            // since the previous opening.
            boolean contains = localStore.libraryViewModel.isInLibrary(libraryItem);
            LibraryActionState libraryActionState = contains ? LibraryActionState.ADDED : LibraryActionState.NOT_ADDED;
            boolean sharable = libraryItem.isSharable();
            MediaTypeEnum mediaType = libraryItem.getMediaType();
            // The callbacks capture this exact item, so later menu actions apply to it even if the
            // live data changes meanwhile.
            VideoActionCallbacks callbacks = new VideoActionCallbacks(videoDetailsFragment, libraryItem);
            // The library state, media type and sharing flag are the only values taken from the
            // video; the remaining literal arguments are fixed for every video.
            videoDetailsFragment.showMoreMenu(new PlaylistMenuFragment(false, libraryActionState, null, mediaType, sharable, false, false, false, false, callbacks, 484));
        }
    }
}
