/*
 * Turns each analytics error into an "error" event on the Analytics object's emitter, with the
 * Throwable stored under the single key "error".
 */
package app.analytics.callbacks;

import com.brightcove.player.analytics.Analytics;
import com.brightcove.player.analytics.IAnalyticsErrorListener;

import java.util.Collections;

public final class ErrorForwardingListener implements IAnalyticsErrorListener {
    public final Analytics analytics;

    @Override
    public final void onAnalyticsError(Throwable th) {
        // Collections.singletonMap is immutable, so listeners can read the payload but cannot add
        // to it.
        this.analytics.eventEmitter.emit("error", Collections.singletonMap("error", th));
    }

    public ErrorForwardingListener(Analytics analytics) {
        this.analytics = analytics;
    }
}
