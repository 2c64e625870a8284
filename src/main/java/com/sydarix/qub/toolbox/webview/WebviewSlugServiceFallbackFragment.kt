/*
 * Loads its url navigation argument as given, without the view model, and uses it as the host
 * filter. Because interception is off, every clicked link loads inside this WebView.
 */
package com.sydarix.qub.toolbox.webview

import androidx.navigation.fragment.navArgs
import webview.WebviewSlugServiceFallbackFragmentArgs

class WebviewSlugServiceFallbackFragment : WebviewFragment() {

    private val args3: WebviewSlugServiceFallbackFragmentArgs by navArgs()
    private val hostFilterValue: String by lazy { args3.url }
    override val hostFilter: String
        get() = hostFilterValue
    override val isNavigateInternally = true

    override val isInterceptEnabled = false

    override fun loadContent() {
        loadUrl(hostFilter)
    }
}
