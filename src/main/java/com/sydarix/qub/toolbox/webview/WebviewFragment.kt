/*
 * Hosts one WebView whose clients and settings are set up in onViewCreated, after which
 * loadContent starts the first load. Subclasses change what is loaded and how links are filtered
 * by overriding loadContent, hostFilter and the flags. Every load goes through loadUrl, which
 * records the host it loaded. Geolocation prompts and HTTP auth requests are granted only for that
 * exact host. Clicked links are checked against hostFilter by substring and, when interception is
 * on, leave this WebView.
 */
package com.sydarix.qub.toolbox.webview

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.HttpAuthHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.sydarix.qub.toolbox.BaseFragment
import com.sydarix.qub.toolbox.NavGraphDirections
import databinding.FragmentWebviewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.accedo.ott.flow.tva.quebecor.R
import utils.WebViewUtils
import webview.WebviewFragmentArgs
import webview.WebviewViewModel

/**
 * Displays a web page in a [WebView].
 *
 * When [isInterceptEnabled] is `true`, links outside of [hostFilter] are opened in a browser,
 * or in a new in-app web screen when [isNavigateInternally] is `true`.
 */
open class WebviewFragment : BaseFragment() {
    private var binding: FragmentWebviewBinding? = null
    /**
     * The host of the last address passed to loadUrl. It stays null until then, or when that
     * address has no host, and while it is null every host check fails.
     */
    private var contentHost: String? = null

    val viewModel: WebviewViewModel by viewModel()

    private val args: WebviewFragmentArgs by navArgs()
    open val hostFilter: String by lazy { args.url }
    /**
     * Passed to setupScreen before the WebView is configured.
     */
    open val startUrl: String = ""
    open val isNavigateInternally: Boolean = false
    open val isInterceptEnabled: Boolean = true
    open val sourceName: String = ""

    open val webView: WebView?
        get() = binding?.webview

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        webView?.apply {
            webChromeClient = object : WebChromeClient() {
                override fun onGeolocationPermissionsShowPrompt(
                    origin: String?,
                    callback: GeolocationPermissions.Callback?
                ) {
                    // The origin is reduced to its host and compared with the loaded host. The
                    // final false means the grant is not retained for later prompts.
                    val granted = isContentHost(origin?.let { Uri.parse(it).host })
                    callback?.invoke(origin, granted, false)
                }

                override fun onReceivedTitle(view: WebView?, title: String?) {
                    onTitleChanged(view?.title)
                }
            }

            webViewClient = object : WebViewClient() {
                override fun onReceivedHttpAuthRequest(
                    view: WebView?,
                    handler: HttpAuthHandler?,
                    host: String?,
                    realm: String?
                ) {
                    // Credentials are offered only to the host that was loaded, so any other
                    // host's challenge is cancelled.
                    if (!isContentHost(host)) {
                        handler?.cancel()
                        return
                    }
                    viewModel.httpAuthCredentials().let {
                        // The view model's credentials are destructured as username first, then
                        // password.
                        val (username, password) = it
                        handler?.proceed(username, password)
                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    val url = request?.url.toString()
                    // The isAdded check keeps findNavController and startActivity from running
                    // when the fragment is detached.
                    if (isInterceptEnabled && isOutsideHost(url) && isAdded) {
                        try {
                            if (isNavigateInternally) {
                                findNavController()
                                    .navigate(
                                        NavGraphDirections.actionToWebview(
                                            url,
                                            sourceName,
                                        )
                                    )
                            } else {
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        request?.url
                                    )
                                )
                            }
                            // Returning true stops the WebView from loading the link itself.
                            return true
                        } catch (e: ActivityNotFoundException) {
                            // Only a missing handler for the browser intent is caught. After the
                            // toast, control falls through to return false, so the WebView loads
                            // the link in place.
                            Toast.makeText(
                                this@apply.context,
                                R.string.cannot_handle_intent_url, Toast.LENGTH_LONG
                            )
                                .show()
                        }
                    }

                    return false
                }
            }

            with(settings) {
                javaScriptEnabled = true
                setGeolocationEnabled(true)
                databaseEnabled = true
                domStorageEnabled = true
            }

            // This runs only after the clients and settings above are in place, so the first load
            // already uses them.
            loadContent()
        }
    }

    fun refreshWebView() {
        webView?.let {
            WebViewUtils.refresh(it)
        }
    }

    open fun onTitleChanged(title: String?) {
    }

    open fun isOutsideHost(url: String): Boolean {
        return !url.contains(hostFilter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_webview, container, false)
        // The binding is built by hand, and this throws if the layout has no view with the webview
        // id.
        val webview = ViewBindings.findChildViewById<WebView>(view, R.id.webview)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.webview)
            )
        val layout = view as ConstraintLayout
        binding = FragmentWebviewBinding(layout, webview)
        return layout
    }

    override fun onDestroyView() {
        // Clearing the binding makes webView null, so a later refreshWebView or loadUrl does
        // nothing instead of touching a destroyed view.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupWebView needs the binding created in onCreateView and must come after it.
        setupScreen(startUrl)
        setupWebView()
    }

    open fun loadContent() {
        // By default, the view model builds the address from hostFilter.
        loadUrl(viewModel.buildUrl(hostFilter))
    }

    fun loadUrl(url: String) {
        // The host is recorded before loading, so auth and geolocation requests from the new page
        // are compared with it.
        contentHost = Uri.parse(url).host
        webView?.loadUrl(url)
    }

    private fun isContentHost(host: String?): Boolean {
        // The match is exact apart from case. For example, with "host.test" loaded, "HOST.test"
        // passes but "sub.host.test" fails.
        val expected = contentHost ?: return false
        return host != null && host.equals(expected, ignoreCase = true)
    }
}
