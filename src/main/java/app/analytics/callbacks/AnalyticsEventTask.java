/*
 * Wraps one analytics event as a Callable. When called, it passes the stored error listener and
 * event to the handler's b method and then returns Boolean.TRUE.
 */
package app.analytics.callbacks;

import com.brightcove.player.analytics.AnalyticsEvent;
import com.brightcove.player.analytics.DefaultAnalyticsHandler;
import com.brightcove.player.analytics.IAnalyticsErrorListener;

import java.util.concurrent.Callable;

public final class AnalyticsEventTask implements Callable {
    public final AnalyticsEvent event;
    public final DefaultAnalyticsHandler handler;
    public final IAnalyticsErrorListener listener;

    /**
     * The result is TRUE on every run, so it only tells a caller that b returned without throwing.
     */
    @Override
    public final Object call() {
        this.handler.b(this.listener, this.event);
        return Boolean.TRUE;
    }

    public AnalyticsEventTask(DefaultAnalyticsHandler defaultAnalyticsHandler, IAnalyticsErrorListener iAnalyticsErrorListener, AnalyticsEvent analyticsEvent) {
        this.handler = defaultAnalyticsHandler;
        this.listener = iAnalyticsErrorListener;
        this.event = analyticsEvent;
    }
}
