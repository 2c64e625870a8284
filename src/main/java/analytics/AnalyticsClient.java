package analytics;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * Sends player analytics to the Brightcove Data Collection API: reportStart as video_impression,
 * reportProgress as video_view with the milliseconds it took to start, and reportEvent as
 * video_engagement with the seconds viewed since the last report. Requests run on the executor;
 * failures are dropped, analytics never disturb playback.
 */
public final class AnalyticsClient implements AnalyticsReporter {
    private final AnalyticsService analyticsService;
    private final Executor executor;

    public AnalyticsClient(AnalyticsService analyticsService, Executor executor) {
        this.analyticsService = analyticsService;
        this.executor = executor;
    }

    // Each set bit in the mask replaces the matching argument with its default value: bit 2 gives a
    // single background thread.
    public AnalyticsClient(AnalyticsService analyticsService, Executor executor, int mask) {
        this(analyticsService, (mask & 2) != 0 ? Executors.newSingleThreadExecutor() : executor);
    }

    @Override
    public void reportStart(AnalyticsParams analyticsParams) {
        send(parameters("video_impression", analyticsParams));
    }

    @Override
    public void reportProgress(AnalyticsParams analyticsParams, long progress) {
        Map<String, String> parameters = parameters("video_view", analyticsParams);
        parameters.put("start_time_ms", String.valueOf(progress));
        send(parameters);
    }

    @Override
    public void reportEvent(AnalyticsParams analyticsParams, int event) {
        Map<String, String> parameters = parameters("video_engagement", analyticsParams);
        parameters.put("video_seconds_viewed", String.valueOf(event));
        send(parameters);
    }

    private Map<String, String> parameters(String event, AnalyticsParams params) {
        Map<String, String> parameters = new LinkedHashMap<>();
        parameters.put("event", event);
        parameters.put("domain", params.domainName);
        parameters.put("account", params.accountId);
        parameters.put("session", params.session);
        parameters.put("user", params.userId);
        parameters.put("destination", params.packageName);
        parameters.put("video", params.videoId);
        parameters.put("video_name", params.videoName);
        parameters.put("platform_version", params.deviceOsVersion);
        parameters.put("time", String.valueOf(params.timestampEpochMs));
        return parameters;
    }

    private void send(final Map<String, String> parameters) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Call<ResponseBody> call = analyticsService.track(parameters);
                    ResponseBody body = call.execute().body();
                    if (body != null) {
                        body.close();
                    }
                } catch (Exception e) {
                    // Dropped: a lost analytics event must not reach the player.
                }
            }
        });
    }
}
