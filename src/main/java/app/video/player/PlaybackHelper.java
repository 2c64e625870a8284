package app.video.player;

/**
 * Built with no arguments by ControllerDefinition and registered as
 * app.video.player.playback.PlaybackHelper.
 */
public final class PlaybackHelper implements app.video.player.playback.PlaybackHelper {
    public PlaybackHelper() {
    }
}
