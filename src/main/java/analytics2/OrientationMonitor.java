/*
 * Keeps the last reported orientation code, starting at -1 so the first callback reports. The
 * constructor creates and enables its listener, so callbacks can start as soon as it is built.
 */
package analytics2;

import android.content.Context;
import android.view.OrientationEventListener;

public final class OrientationMonitor {
    public OrientationEventListener listener;
    public Context context;
    public WebBridgeReporter reporter;
    public int orientation;

    public OrientationMonitor(Context context, WebBridgeReporter reporter) {
        this.orientation = -1;
        this.context = context;
        this.reporter = reporter;
        (this.listener = new OrientationListener(this, this.context)).enable();
    }
}
