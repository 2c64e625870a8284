/*
 * Implements all fifteen PlaylistActions methods with empty bodies and holds no state.
 */
package library.ui.callback;

/**
 * Ignores every entry of the album/playlist more-menu; subclasses override the entries their
 * screen offers.
 */
public class AlbumMenuListener implements PlaylistActions {

    /**
     * Any entry a subclass leaves as is does nothing when tapped, with no error and no feedback to
     * the user.
     */
    @Override
    public void addToPlaylist() {
    }

    @Override
    public void addSongs() {
    }

    @Override
    public void renamePlaylist() {
    }

    @Override
    public void customizePlaylist() {
    }

    @Override
    public void removePlaylist() {
    }

    @Override
    public void addToLibrary() {
    }

    @Override
    public void removeFromLibrary() {
    }

    @Override
    public void seeArtist() {
    }

    /**
     * The download entries are no-ops here too, so a screen that offers downloads must override
     * download, removeDownload and cancelDownload itself.
     */
    @Override
    public void download() {
    }

    @Override
    public void removeDownload() {
    }

    @Override
    public void cancelDownload() {
    }

    @Override
    public void showDescription() {
    }

    @Override
    public void share() {
    }

    @Override
    public void playNext() {
    }

    @Override
    public void addToQueue() {
    }
}
