package analytics;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Brightcove Data Collection API v2 (base URL https://metrics.brightcove.com/v2/): each event is one
 * GET on "tracker" whose query parameters describe it (event, domain, account, session, video ...).
 */
public interface AnalyticsService {
    @GET("tracker")
    Call<ResponseBody> track(@QueryMap Map<String, String> parameters);
}
