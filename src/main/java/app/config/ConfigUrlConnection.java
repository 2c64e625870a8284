package app.config;

import h.o.a.k;

import java.io.IOException;
import java.net.HttpURLConnection;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigUrlConnection extends k {
    public final ConfigFragment fragment;

    public ConfigUrlConnection(ConfigFragment fragment) {
        this.fragment = fragment;
    }

    @Override // h.o.a.k
    public HttpURLConnection a(String urlString) throws IOException {
        Intrinsics.checkNotNullParameter(urlString, "url");
        HttpURLConnection httpURLConnectionA = super.a(this.fragment.getViewModel().getSelectedEnvironment().baseUrl + this.fragment.getViewModel().getSelectedEnvironment().configPath);
        Intrinsics.checkNotNullExpressionValue(httpURLConnectionA, "super.openConnection(\n  \u2026                        )");
        return httpURLConnectionA;
    }
}
