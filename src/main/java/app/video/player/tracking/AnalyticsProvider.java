package app.video.player.tracking;

/**
 * Gives the player analytics the version reported as the device OS version.
 */
public interface AnalyticsProvider {
    String getVersion();
}
