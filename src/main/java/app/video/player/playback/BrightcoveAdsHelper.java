package app.video.player.playback;

/**
 * The type the VOD (Brightcove) ads helper is registered under; BrightcoveAdsDefinition builds a
 * PlaybackController for it.
 */
public interface BrightcoveAdsHelper {
}
