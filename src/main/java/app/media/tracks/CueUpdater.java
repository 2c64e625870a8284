/*
 * Pushes a list of cues to the owner's subtitle view after registering the owner for safe-region
 * updates and asking the page for its safe region; does nothing until the subtitle view is
 * attached.
 */
package app.media.tracks;

import ads.player.WebPlayerController;

import java.util.List;

public final class CueUpdater implements Runnable {
    public final MediaPlayerController owner;
    public final List cues;

    public CueUpdater(MediaPlayerController owner, List cues){
        this.owner=owner;
        this.cues=cues;
    }

    @Override
    public final void run() {
        MediaPlayerController owner = this.owner;
        List cues = this.cues;
        if (owner.subtitleView != null) {
            // Assumes webPlayer is a WebPlayerController; any other type throws
            // ClassCastException.
            WebPlayerController webPlayer = (WebPlayerController) owner.webPlayer;
            webPlayer.safeRegionListeners.add(owner);
            webPlayer.webView.evaluateJavascript("SafeRegionHandler.onSafeRegion(JSON.stringify(playerInstance.getSafeRegion()));",
                    null);
            owner.subtitleView.setCues(cues);
        }
    }
}
