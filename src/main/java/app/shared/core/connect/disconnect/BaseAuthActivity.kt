package app.shared.core.connect.disconnect

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import app.mapper.getConnectConfigDto
import app.preferences.PreferencesStore
import org.koin.android.ext.android.inject

/**
 * Shows the Connect page of getAuthIntent in a WebView. When the page redirects to the configured
 * sign-in or sign-out callback, the callback URI becomes the intent data and handleIntent runs.
 */
abstract class BaseAuthActivity : AppCompatActivity() {

    private val preferences: PreferencesStore by inject()

    abstract fun observeResult()

    abstract fun getAuthIntent(): Uri

    abstract fun handleIntent()

    /**
     * The query parameters the caller put under "ADDITIONAL_PARAMS", or none.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun additionalParams(): Map<String, String> =
        intent?.getSerializableExtra("ADDITIONAL_PARAMS") as? HashMap<String, String> ?: hashMapOf()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeResult()
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val connect = preferences.getConnectConfigDto()
                val isCallback = listOf(connect.callback, connect.disconnectCallback)
                    .any { it.isNotEmpty() && url.startsWith(it) }
                if (isCallback) {
                    intent = Intent(intent).setData(Uri.parse(url))
                    handleIntent()
                }
                return isCallback
            }
        }
        setContentView(webView)
        webView.loadUrl(getAuthIntent().toString())
    }
}
