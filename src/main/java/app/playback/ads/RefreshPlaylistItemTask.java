/*
 * Runnable that applies the caption style from an ImaPlayer's playlistItem through its
 * adsRequester, which must be a MediaPlayerController.
 */
package app.playback.ads;

import app.media.tracks.MediaPlayerController;

public final class RefreshPlaylistItemTask implements Runnable {
    public final ImaPlayer context;

    @Override
    public final void run() {
        ImaPlayer imaPlayer = context;
        ((MediaPlayerController)imaPlayer.adsRequester).applyCaptionStyle(imaPlayer.playlistItem);
    }

    public RefreshPlaylistItemTask(ImaPlayer context) {
        this.context = context;
    }
}
