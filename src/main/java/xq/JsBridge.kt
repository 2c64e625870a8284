package xq

import android.webkit.JavascriptInterface

/**
 * The object a web story's script calls to open a link through the app.
 */
class JsBridge(private val onOpenUrl: (String) -> Unit) {

    @JavascriptInterface
    fun openUrl(url: String) = onOpenUrl(url)
}
