/*
 * Gets sensor angle callbacks and turns each one into a screen orientation code read from the
 * monitor's context, not from the angle. It reports through the monitor's reporter only when the
 * code differs from the monitor's last one, and stores the new code first. The context must be an
 * Activity, or the cast throws ClassCastException.
 */
package analytics2;

import android.app.Activity;
import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import player.support.MediaUtils;

public final class OrientationListener extends OrientationEventListener {
    public final OrientationMonitor monitor;

    public OrientationListener(OrientationMonitor monitor, Context context) {
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
        this.monitor = monitor;
    }

    @Override
    public final void onOrientationChanged(int angle) {
        int orientation = MediaUtils.toOrientationCode(MediaUtils.getScreenOrientation((Activity) this.monitor.context));
        if (orientation != this.monitor.orientation) {
            this.monitor.orientation = orientation;
            this.monitor.reporter.sendOrientation(orientation);
        }
    }
}
