/*
 * LibraryCallback whose every method does nothing, for callers that need a callback but ignore
 * playlist, library, download, navigation, share and queue events. The class is not final, so a
 * subclass can override just the events it cares about.
 */
package library.ui.callback;

public class NoOpLibraryCallback implements LibraryCallback {

    @Override
    public void onAddToPlaylist() {

    }

    @Override
    public void onRemoveFromPlaylist() {

    }

    @Override
    public void onAddToLibrary() {

    }

    @Override
    public void onRemoveFromLibrary() {

    }

    @Override
    public void onAddAlbumToLibrary() {

    }

    @Override
    public void onRemoveAlbumFromLibrary() {

    }

    @Override
    public void onDownload() {

    }

    @Override
    public void onRemoveDownload() {

    }

    @Override
    public void onCancelDownload() {

    }

    @Override
    public void onGoToArtist() {

    }

    @Override
    public void onGoToAlbum() {

    }

    @Override
    public void onShare() {

    }

    @Override
    public void onPlayNext() {

    }

    @Override
    public void onAddToQueue() {

    }
}
