package com.google.android.gms.ads;

import android.webkit.WebView;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A plain stand-in for the Google Mobile Ads entry point (ads are not rebuilt; the one served
 * build of play-services-ads lacks this member): it only keeps the web views registered with it,
 * and serves no ad into them.
 */
public final class MobileAds {

    private static final Set<WebView> registeredWebViews = Collections.newSetFromMap(new WeakHashMap<>());

    private MobileAds() {
    }

    public static void registerWebView(WebView webView) {
        registeredWebViews.add(webView);
    }
}
