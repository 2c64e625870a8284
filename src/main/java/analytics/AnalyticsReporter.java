/*
 * Receives analytics starts, progress values and integer-coded events, each with its
 * AnalyticsParams snapshot.
 */
package analytics;

public interface AnalyticsReporter {
    void reportEvent(AnalyticsParams analyticsParams, int event);

    void reportProgress(AnalyticsParams analyticsParams, long progress);

    void reportStart(AnalyticsParams analyticsParams);
}
