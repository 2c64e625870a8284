package app.video.player.tracking;

import android.os.Build;

/**
 * Reports the Android release of the device (for example "11").
 */
public final class AnalyticsTracker implements AnalyticsProvider {
    public AnalyticsTracker() {
    }

    @Override
    public String getVersion() {
        String release = Build.VERSION.RELEASE;
        return release != null ? release : "";
    }
}
