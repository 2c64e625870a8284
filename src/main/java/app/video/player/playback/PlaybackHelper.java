package app.video.player.playback;

/**
 * The type the video player module registers its playback helper under (AppModuleConfig); the
 * implementation is app.video.player.PlaybackHelper.
 */
public interface PlaybackHelper {
}
