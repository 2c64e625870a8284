/*
 * Callable that carries one processing result: the event, an integer code and an exception. When
 * called, it passes all three unchanged to the ProcessListener's onProcessed and then returns
 * Boolean.TRUE.
 */
package app.analytics.callbacks;

import com.brightcove.player.analytics.AnalyticsEvent;
import com.brightcove.player.analytics.IAnalyticsHandler;

import java.util.concurrent.Callable;

public final class ProcessedNotificationTask implements Callable {
    public final AnalyticsEvent event;
    public final Exception exception;
    public final IAnalyticsHandler.ProcessListener listener;
    public final int resultCode;

    @Override
    public final Object call() {
        this.listener.onProcessed(this.event, this.resultCode, this.exception);
        return Boolean.TRUE;
    }

    /**
     * Arguments are stored as given, with no checks. The code i is not validated, and exc is
     * forwarded as it is, even when null.
     */
    public ProcessedNotificationTask(IAnalyticsHandler.ProcessListener processListener, AnalyticsEvent analyticsEvent, int i, Exception exc) {
        this.listener = processListener;
        this.event = analyticsEvent;
        this.resultCode = i;
        this.exception = exc;
    }
}
