package library.ui.callback;

/**
 * Listener of the album/playlist more-menu (PlaylistMenuFragment): one method per menu entry,
 * called when the entry is tapped.
 */
public interface PlaylistActions {
    void addToPlaylist();

    void addSongs();

    void renamePlaylist();

    void customizePlaylist();

    void removePlaylist();

    void addToLibrary();

    void removeFromLibrary();

    void seeArtist();

    void download();

    void removeDownload();

    void cancelDownload();

    void showDescription();

    void share();

    void playNext();

    void addToQueue();
}
