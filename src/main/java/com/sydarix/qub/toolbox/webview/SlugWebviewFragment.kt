/*
 * Shows a page whose address the view model builds from the slug navigation argument, and treats
 * links as inside only when they contain the slug text. Each reload event from the view model
 * loads the page again.
 */
package com.sydarix.qub.toolbox.webview

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import webview.SlugWebviewFragmentArgs

open class SlugWebviewFragment : WebviewFragment() {

    private val args2: SlugWebviewFragmentArgs by navArgs()

    open val slugName: String by lazy { args2.slug }
    private val slugValue: String by lazy { args2.slug }
    private val slugBaseUrl: String by lazy { args2.baseUrl }

    override val startUrl: String
        get() = slugBaseUrl
    override val hostFilter: String
        get() = slugValue

    /**
     * This is registered after the base class's onViewCreated has already loaded content, so only
     * later events trigger it. It is tied to the view lifecycle, and each event runs loadContent
     * and then refreshWebView.
     */
    private fun observeReload() {
        viewModel.reloadEvent().observe(viewLifecycleOwner) {
            loadContent()
            refreshWebView()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeReload()
    }

    override fun loadContent() {
        loadUrl(viewModel.buildSlugUrl(slugName))
    }
}
