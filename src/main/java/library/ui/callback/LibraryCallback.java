package library.ui.callback;

/**
 * Listener of the track more-menu (TrackMenuFragment): one method per menu entry, called when the
 * entry is tapped.
 */
public interface LibraryCallback {
    void onAddToPlaylist();

    void onRemoveFromPlaylist();

    void onAddToLibrary();

    void onRemoveFromLibrary();

    void onAddAlbumToLibrary();

    void onRemoveAlbumFromLibrary();

    void onDownload();

    void onRemoveDownload();

    void onCancelDownload();

    void onGoToArtist();

    void onGoToAlbum();

    void onShare();

    void onPlayNext();

    void onAddToQueue();
}
