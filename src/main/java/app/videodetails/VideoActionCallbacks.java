/*
 * Connects "more" menu choices for one video to the fragment's library holder: adding and removing
 * go to its addToLibrary and removeFromLibrary, and sharing raises an event on its
 * shareContentUseCase, each with the item captured at construction.
 */
package app.videodetails;

import app.media.library.model.LibraryItem;
import com.sydarix.qub.toolbox.video.VideoDetailsFragment;
import library.ui.callback.AlbumMenuListener;
import library.ui.state.LibraryContentHolder;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class VideoActionCallbacks extends AlbumMenuListener {
    public final VideoDetailsFragment this$0;
    /**
     * The item every callback acts on; fixed at construction.
     */
    public final LibraryItem content;

    public VideoActionCallbacks(VideoDetailsFragment videoDetailsFragment, LibraryItem libraryItem) {
        this.this$0 = videoDetailsFragment;
        this.content = libraryItem;
    }

    @Override
    public void addToLibrary() {
        // The library holder is fetched from the fragment at each call rather than cached here.
        this.this$0.getLocalStore().addToLibrary(this.content);
    }

    @Override
    public void share() {
        LibraryContentHolder localStore = this.this$0.getLocalStore();
        LibraryItem libraryItem = this.content;
        // Throws NullPointerException when the fragment returns no library holder.
        Objects.requireNonNull(localStore);
        Intrinsics.checkNotNullParameter(libraryItem, "contentDto");
        // Sharing is sent as an event carrying the item rather than being handled here.
        localStore.shareContentUseCase.onEvent(libraryItem);
    }

    @Override
    public void removeFromLibrary() {
        // Mirrors addToLibrary on the same holder and item.
        this.this$0.getLocalStore().removeFromLibrary(this.content);
    }
}
