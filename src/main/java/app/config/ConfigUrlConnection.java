/*
 * Segment connection factory that sends every request to an address built from the app
 * configuration held by the fragment's view model.
 */
package app.config;

import com.segment.analytics.ConnectionFactory;

import java.io.IOException;
import java.net.HttpURLConnection;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigUrlConnection extends ConnectionFactory {
    public final ConfigFragment fragment;

    public ConfigUrlConnection(ConfigFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.segment.analytics.ConnectionFactory
    public HttpURLConnection openConnection(String urlString) throws IOException {
        Intrinsics.checkNotNullParameter(urlString, "url");
        // The url argument is checked but not used. The target is the config base url with
        // segmentConnectionPath appended directly, read again on each call.
        HttpURLConnection httpURLConnectionA = super.openConnection(this.fragment.getViewModel().getAppConfig().url + this.fragment.getViewModel().getAppConfig().segmentConnectionPath);
        Intrinsics.checkNotNullExpressionValue(httpURLConnectionA, "super.openConnection(\n  \u2026                        )");
        return httpURLConnectionA;
    }
}
