package utils

import android.webkit.WebView

object WebViewUtils {

    @JvmStatic
    fun refresh(webView: WebView) {
        webView.reload()
    }

    /**
     * Drops the pages behind the current one and the cached files.
     */
    @JvmStatic
    fun clear(webView: WebView) {
        webView.clearHistory()
        webView.clearCache(true)
    }
}
