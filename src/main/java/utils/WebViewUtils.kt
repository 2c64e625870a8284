package utils

import android.webkit.WebView

object WebViewUtils {

    @JvmStatic
    fun refresh(webView: WebView) {
        webView.reload()
    }
}
