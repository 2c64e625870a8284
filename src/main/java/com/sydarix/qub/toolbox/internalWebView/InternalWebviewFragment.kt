/*
 * Shows a web page inside a fragment with its own close button and title bar in place of the
 * activity's support action bar. The page address comes from the navigation arguments and goes to
 * the base webview fragment through startUrl, which also supplies the first title text.
 * onCreateView builds binding2 by hand, and every other member reaches the views through it, so
 * those members do nothing before the view exists or after onDestroyView clears it. When the
 * updateTitleFromPage argument is set, page titles reported by the base class replace the URL in
 * the title bar.
 */
package com.sydarix.qub.toolbox.internalWebView

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs

import args.InternalWebviewFragmentArgs

import com.sydarix.qub.toolbox.webview.WebviewFragment

import databinding.ActionBarBinding
import databinding.FragmentInternalWebviewBinding

import tv.accedo.ott.flow.tva.quebecor.R

import viewbinding.ViewFinder

open class InternalWebviewFragment : WebviewFragment() {

    private var binding2: FragmentInternalWebviewBinding? = null

    private val viewModel2 by navArgs<InternalWebviewFragmentArgs>()
    /**
     * Falls back to an empty string when the url argument is null; it is computed once, on first
     * use, and then reused for both startUrl and the first title.
     */
    private val title by lazy { viewModel2.url ?: "" }
    private var backEnabled = false
    private fun setupBackButton() {
        // Safe calls make this a no-op when the view is not created; the close icon hands off to
        // the activity's back handling instead of navigating itself.
        binding2?.actionBarLayout?.actionBarCloseIv?.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun onTitleChanged(title: String?) {
        super.onTitleChanged(title)
        // The base class always runs first; when the argument is off, the URL shown at start stays
        // as the title.
        if (viewModel2.updateTitleFromPage) {
            setTitle(title)
        }
    }

    private fun setTitle(title: String?) {
        binding2?.actionBarLayout?.actionBarTitleTv?.text = title
    }
    @SuppressLint("RestrictedApi")
    private fun hideActionBar() {
        val supportActionBar = getSupportActionBar()
        supportActionBar?.apply {
            setShowHideAnimationEnabled(false)
            hide()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_internal_webview, container, false)
        val actionBarView = ViewFinder.findById(R.id.actionBarLayout, rootView)
        if (actionBarView != null) {
            // Id reported when a view inside the action bar layout is missing
            var missingActionBarId = R.id.actionBarCloseIv
            val closeView = ViewFinder.findById(R.id.actionBarCloseIv, actionBarView) as ImageView?
            if (closeView != null) {
                // Once the close icon is found, the id to report moves to the title view, so a
                // layout that has the icon but no title fails naming actionBarTitleTv.
                missingActionBarId = R.id.actionBarTitleTv
                val titleView = ViewFinder.findById(R.id.actionBarTitleTv, actionBarView) as TextView?
                if (titleView != null) {
                    val actionBarBinding = ActionBarBinding(closeView, titleView, actionBarView as ConstraintLayout)
                    val webViewView = ViewFinder.findById(R.id.webview, rootView) as WebView?
                    if (webViewView != null) {
                        val root = rootView as ConstraintLayout
                        binding2 = FragmentInternalWebviewBinding(root, actionBarBinding, webViewView)
                        return root
                    }
                    // Each missing view throws NullPointerException with the resource name of the
                    // absent id, so a broken layout fails at creation and not later.
                    throw NullPointerException(
                        "Missing required view with ID: " + rootView.resources.getResourceName(R.id.webview)
                    )
                }
            }
            throw NullPointerException(
                "Missing required view with ID: " + actionBarView.resources.getResourceName(missingActionBarId)
            )
        }
        throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(R.id.actionBarLayout)
        )
    }

    override fun onDestroyView() {
        // Cleared before super so that webView returns null once the view is gone and the
        // destroyed views are not held.
        binding2 = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, and setTitle depends on binding2 having been built in
        // onCreateView.
        hideActionBar()
        setTitle(startUrl)
        setupBackButton()
    }

    override val startUrl: String
        get() = title

    override val webView: WebView?
        get() = binding2?.webview

    override val isInterceptEnabled
        get() = backEnabled
}
