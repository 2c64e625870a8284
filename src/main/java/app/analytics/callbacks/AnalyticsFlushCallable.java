/*
 * Callable that runs the handler's c method when called and then returns Boolean.TRUE, so a result
 * only means that c returned without throwing.
 */
package app.analytics.callbacks;

import com.brightcove.player.analytics.DefaultAnalyticsHandler;

import java.util.concurrent.Callable;

public final class AnalyticsFlushCallable implements Callable {
    public final DefaultAnalyticsHandler handler;

    @Override
    public final Object call() {
        this.handler.c();
        return Boolean.TRUE;
    }

    public AnalyticsFlushCallable(DefaultAnalyticsHandler defaultAnalyticsHandler) {
        this.handler = defaultAnalyticsHandler;
    }
}
