/*
 * Shows a story page inside a WebView and keeps the native action bar in step with the story that
 * the view model loads. onCreate builds the navigator, and onCreateView builds the binding.
 * onViewCreated then reads the slug and id from the arguments, clears cookies and configures the
 * WebView, and registers observers before it asks the view model to load the story. Each story the
 * view model emits loads the story URL and binds the header images. storySlug and pfuId are shared
 * by URL building, link filtering and HTTP auth, so they must be set before any of those run. The
 * full-screen view and file-chooser callbacks are kept in fields between WebChromeClient events
 * and onActivityResult.
 */
package com.sydarix.qub.toolbox.story

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.google.android.gms.ads.MobileAds
import com.sydarix.qub.common.analytics.AnalyticsConstants.TrackingSourceType
import com.sydarix.qub.common.media.dto.SourceReferenceDto
import com.sydarix.qub.common.media.dto.StoryDto
import com.sydarix.qub.toolbox.ActivityUriHandler
import com.sydarix.qub.toolbox.LoadingBinder
import com.sydarix.qub.toolbox.PlaybackBinder
import com.sydarix.qub.toolbox.navigation.ItemType
import aq.ItemTypeMapper
import aq.StoryNavigator
import utils.WebViewUtils
import eq.StoryRepository
import nn.ActionBarBinding
import nn.ProgressBarBinding
import nn.FragmentStoryWebviewBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import po.BasePlaybackFragment
import wo.SourceReferenceMapper
import xq.StoryImageLoader
import xq.StoryViewModel
import xq.JsBridge
import tv.accedo.ott.flow.tva.quebecor.R

class StoryWebviewFragment : BasePlaybackFragment() {

    /**
     * Stays unset when the fragment has no arguments, and then any read throws.
     */
    private lateinit var storySlug: String
    private var pfuId: String? = null

    companion object

    private val repository: StoryRepository by inject()

    private val viewModel: StoryViewModel by viewModel()

    private val imageLoader: StoryImageLoader by inject()

    private lateinit var navigator: StoryNavigator

    private var binding: FragmentStoryWebviewBinding? = null

    /**
     * The view the page asked to show full screen, or null when none is showing; onShowCustomView
     * and onHideCustomView use it as a guard.
     */
    private var customView: View? = null

    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * Set by onShowFileChooser and answered once, then cleared, in onActivityResult under request
     * code 1.
     */
    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    private fun buildPlayRequest(story: StoryDto) = createPlaybackRequest(story)

    private fun createNavigator(): StoryNavigator {
        // Needs findNavController, so it is built in onCreate once the fragment is attached rather
        // than at construction.
        return StoryNavigator(context, findNavController(), repository, TrackingSourceType.SOURCE_TYPE_CONTENT)
    }

    private fun getStory(): StoryDto? {
        // Null until the view model's story LiveData has emitted a value.
        return viewModel.story().value
    }

    private fun readArguments() {
        arguments?.let { bundle ->
            storySlug = StoryArguments.fromBundle(bundle).slug
            pfuId = StoryArguments.fromBundle(bundle).pfuId
        }
    }

    /**
     * Does nothing when the binding is null, which it is once onDestroyView has run.
     */
    private fun loadStoryUrl() {
        binding?.storyWebView?.let { webView ->
            val url = viewModel.buildUrl(storySlug, pfuId)
            webView.loadUrl(url)
        }
    }

    @SuppressLint("RestrictedApi")
    private fun setupViews() {
            // The layout has its own action bar, so the activity's support action bar is hidden
            // without animation.
            supportActionBar?.apply {
                setShowHideAnimationEnabled(false)
                hide()
            }
            binding?.actionBar?.backArrow?.setOnClickListener(::onBackClick)
            binding?.actionBar?.menu?.setOnClickListener(::onShareClick)
            binding?.actionBar?.image?.setOnClickListener(::onSourceClick)
            binding?.actionBar?.secondaryAction?.apply {
                setImageResource(R.drawable.ic_web_easter_egg)
                // Shown only when both the resource flag and the view model allow host changes;
                // either one being false hides it.
                isVisible = resources.getBoolean(R.bool.enable_web_change_host) && viewModel.isHostChangeEnabled()
                setOnClickListener { showMenu() }
            }
    }

    private fun onBackClick(view: View) {
        activity?.onBackPressed()
    }

    private fun onShareClick(view: View) {
        shareStory()
    }

    private fun onSourceClick(view: View) {
        // Does nothing until a story has loaded, or while the image loader reports sources as
        // disabled.
        getStory()?.also { dto ->
            if (imageLoader.isSourceEnabled()) {
                navigateToSource(dto.sourceReference, dto.pfuId)
            }
        }
    }

    private fun navigateToSource(source: SourceReferenceDto?, spotId: String?) {
        if (source != null) {
            // A typology the mapper does not recognise falls back to Feed, and the enum ordinal is
            // what the navigator receives.
            val itemType = ItemTypeMapper.map(source.typology) ?: ItemType.Feed
            navigator.navigateTo(itemType.ordinal, SourceReferenceMapper.map(source, spotId))
        }
    }

    private fun observeViewModel() {
        // On each story emission the page URL is loaded first, and then the header views are
        // refreshed from the story.
        viewModel.story().observe(viewLifecycleOwner) { dto ->
            loadStoryUrl()
            viewModel.setStory(dto)
            // Inside this block, binding names the ActionBarBinding, so the fragment's own binding
            // must be reached through this.binding.
            binding?.actionBar?.also { binding ->
                binding.actionBarLayout?.let {
                    imageLoader.bindDetailsHeader(it, this.binding?.actionBar?.bottomBorder, dto)
                }
            }
            binding?.actionBar?.image?.also { image ->
                imageLoader.loadImage(image, viewModel.placeholder(), dto.source)
            }
            binding?.actionBar?.backArrow?.also {
                imageLoader.loadSourceImage(it, dto.source)
            }
            binding?.actionBar?.menu?.also {
                imageLoader.loadSourceImage(it, dto.source)
            }
            binding?.actionBar?.secondaryAction?.also {
                imageLoader.loadSourceImage(it, dto.source)
            }
        }
        // A reload signal loads the story URL again and then clears the WebView, in that order.
        viewModel.reloadSignal().observe(viewLifecycleOwner) {
            loadStoryUrl()
            clearWebView()
        }
    }

    private fun openUrlInActivity(url: String) {
        (activity as? ActivityUriHandler)
            ?.openUri(Uri.parse(url))
    }

    private fun clearWebView() {
        binding?.storyWebView?.let { WebViewUtils.clear(it) }
    }

    /**
     * Accepts only http or https URLs whose host equals the story host, ignoring case, and whose
     * full text contains the slug. For example, with slug abc, an https URL on the story host that
     * has abc anywhere in its path or query passes. The same URL on another host fails, and so
     * does one using another scheme. Because this is a substring test, a longer slug such as abcd
     * also passes.
     */
    private fun isStoryUrl(uri: Uri?): Boolean {
        if (uri == null) {
            return false
        }
        val storyUri = Uri.parse(viewModel.buildUrl(storySlug, pfuId))
        val scheme = uri.scheme?.lowercase()
        return (scheme == "https" || scheme == "http") &&
            uri.host != null &&
            uri.host.equals(storyUri.host, ignoreCase = true) &&
            uri.toString().contains(storySlug)
    }

    /**
     * Runs at view creation and again after each host-menu choice, so every run wipes all cookies
     * and re-applies the WebView configuration.
     */
    private fun setupWebView() {
        CookieManager.getInstance().also {
            it.removeAllCookies(null)
            it.flush()
        }
        binding?.storyWebView?.also {
            // Third-party cookies are enabled only for this WebView instance, and the WebView is
            // registered with the Mobile Ads SDK.
            CookieManager.getInstance().setAcceptThirdPartyCookies(it, true)
            MobileAds.registerWebView(it)
        }
        configureWebView()
    }

    private fun applyTextZoom() {
        // When the view model reports that the page follows the font scale, the WebView's text
        // zoom is left as it is.
        if (!viewModel.followsFontScale()) {
            binding?.storyWebView?.settings?.textZoom = viewModel.textZoom()
        }
    }


    /**
     * This method is used to configure the WebView to handle web story content.
     * It sets up the WebChromeClient to handle custom views and file choosers, the WebViewClient to handle authentication
     * and URL loading, and the WebView settings.
     * It also adds a JavaScript interface (AppBridge) that allows JavaScript code in the web story to open URLs through this fragment.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView() {
        binding?.storyWebView?.apply {
            webChromeClient = object : WebChromeClient() {
                override fun onHideCustomView() {
                    super.onHideCustomView()
                    // Returns early when no custom view is showing, so the callback and the
                    // container are not touched twice.
                    if (customView == null) {
                        return
                    }
                    // Hide the custom view.
                    binding?.storyWebView?.visibility = View.VISIBLE
                    binding?.storyCustomViewContainer?.apply {
                        visibility = View.GONE
                        removeView(customView)
                    }
                    customViewCallback?.onCustomViewHidden()
                    // Set the custom view to null.
                    customView = null
                }

                override fun onShowCustomView(
                    view: View?,
                    callback: CustomViewCallback?,
                ) {
                    super.onShowCustomView(view, callback)
                    // If a custom view is already being shown, hide the new custom view.
                    if (customView != null) {
                        callback?.onCustomViewHidden()
                        return
                    }
                    // Set the custom view to the provided view.
                    customView = view
                    // Show the custom view.
                    binding?.storyWebView?.visibility = View.GONE
                    binding?.storyCustomViewContainer?.apply {
                        visibility = View.VISIBLE
                        addView(view)
                    }
                    // Set the custom view hidden callback.
                    customViewCallback = callback
                }

                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams,
                ): Boolean {
                    // Request code 1 links this launch to onActivityResult, and returning true
                    // tells the WebView that the stored callback will deliver the result.
                    fileChooserCallback = filePathCallback
                    val intent = fileChooserParams.createIntent()
                    startActivityForResult(intent, 1)
                    return true
                }
            }
            webViewClient = object : WebViewClient() {
                override fun onReceivedHttpAuthRequest(
                    view: WebView?,
                    handler: HttpAuthHandler?,
                    host: String?,
                    realm: String?,
                ) {
                    // Credentials go only to the story's own host, compared ignoring case. Any
                    // other host, or missing credentials, falls back to the superclass.
                    val storyHost = Uri.parse(viewModel.buildUrl(storySlug, pfuId)).host
                    val credentials = viewModel.httpCredentials()
                    if (credentials != null && host != null && host.equals(storyHost, ignoreCase = true)) {
                        handler?.proceed(credentials.first, credentials.second)
                    } else {
                        super.onReceivedHttpAuthRequest(view, handler, host, realm)
                    }
                }

                /**
                 * This method is called when the WebView is about to navigate to a new URL.
                 * If the fragment is not added, the navigation is blocked.
                 * If the new URL belongs to the current story, the WebView loads it itself.
                 * Otherwise the navigation is blocked and, unless the URL is a pause request,
                 * the URL is opened through the activity.
                 */
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?,
                ): Boolean {
                    // Once the fragment is detached, every navigation is blocked, so nothing is
                    // opened through a missing activity.
                    if (!isAdded) {
                        return true
                    }
                    val url = request?.url.toString()
                    return if (isStoryUrl(request?.url)) {
                        // Continue loading, it's the right url
                        false
                    } else {
                        // Intercept it, it's a an attempt to load another story/url
                        if (!url.contains("pause")) {
                            // It's a link to another story/url, open it through the activity
                            openUrlInActivity(url)
                        }
                        true
                    }
                }
            }
            // JavaScript, database and DOM storage are all switched on, and the user agent comes
            // from the view model.
            settings.javaScriptEnabled = true
            settings.userAgentString = viewModel.userAgent()
            settings.databaseEnabled = true
            settings.domStorageEnabled = true

            // Links opened by page scripts take the same activity route as intercepted
            // navigations.
            addJavascriptInterface(JsBridge { url ->
                    openUrlInActivity(url)
                },
                "AppBridge",
            )
        }
    }

    private fun showMenu() {
        // The menu is anchored on the secondary action and shows the view model's titles in the
        // order they are given.
        PopupMenu(context, binding?.actionBar?.secondaryAction).apply {
            viewModel.menuTitles().forEach { title ->
                menu.add(title)
            }
            setOnMenuItemClickListener(::onMenuItemSelected)
        }.show()
    }

    private fun onMenuItemSelected(item: MenuItem): Boolean {
        // The chosen title goes back to the view model, and then the WebView is set up again,
        // which clears cookies.
        viewModel.selectMenuItem(item.title.toString())
        setupWebView()
        return true
    }

    private fun shareStory() {
        // Does nothing without a loaded story. Otherwise it builds a playback request from the
        // story and passes it to showPlayback.
        getStory()?.also {
            showPlayback(buildPlayRequest(it))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only request code 1 belongs to the file chooser, and other codes are left to the
        // superclass.
        if (requestCode == 1) {
            // code to handle the file chooser results
            if (resultCode == RESULT_OK) {
                fileChooserCallback?.onReceiveValue(
                    WebChromeClient.FileChooserParams.parseResult(resultCode,intent)
                )
            } else {
                // A cancelled or failed pick is answered with an empty array, so the WebView's
                // pending chooser still gets its single reply.
                fileChooserCallback?.onReceiveValue(arrayOf())
            }
            // Cleared so that a later result cannot answer a chooser that has already been
            // answered.
            fileChooserCallback = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigator = createNavigator()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_story_webview, container, false)
        // Each required view is looked up by ID, and a missing one throws a NullPointerException
        // naming that resource.
        val _binding = FragmentStoryWebviewBinding(
            rootView as androidx.constraintlayout.widget.ConstraintLayout,
            rootView.findViewById<androidx.constraintlayout.widget.ConstraintLayout?>(R.id.actionBarLayout)?.let{ actionBarLayout ->
                 ActionBarBinding(
                    actionBarLayout,
                     actionBarLayout,
                     actionBarLayout.findViewById<android.widget.ImageView?>(R.id.actionBarBackArrow) ?: throw rootView.resources.getResourceName(R.id.actionBarBackArrow).let{ id -> NullPointerException("Missing required view with ID: ${id}") },
                     actionBarLayout.findViewById<android.view.View?>(R.id.actionBarBottomBorder) ?: throw rootView.resources.getResourceName(R.id.actionBarBottomBorder).let{ id -> NullPointerException("Missing required view with ID: ${id}") },
                     actionBarLayout.findViewById<android.widget.ImageView?>(R.id.actionBarImage) ?: throw rootView.resources.getResourceName(R.id.actionBarImage).let{ id -> NullPointerException("Missing required view with ID: ${id}") },
                     actionBarLayout.findViewById<android.widget.ImageView?>(R.id.actionBarMenu) ?: throw rootView.resources.getResourceName(R.id.actionBarMenu).let{ id -> NullPointerException("Missing required view with ID: ${id}") },
                     actionBarLayout.findViewById<android.widget.ImageView?>(R.id.actionBarSecondaryAction) ?: throw rootView.resources.getResourceName(R.id.actionBarSecondaryAction).let{ id -> NullPointerException("Missing required view with ID: ${id}") },
                )
            } ?: throw rootView.resources.getResourceName(R.id.actionBarLayout).let{ id -> NullPointerException("Missing required view with ID: ${id}") },
            rootView.findViewById<android.widget.FrameLayout?>(R.id.storyCustomViewContainer) ?: throw rootView.resources.getResourceName(R.id.storyCustomViewContainer).let{ id -> NullPointerException("Missing required view with ID: ${id}") },
            ProgressBarBinding.bind(rootView.findViewById<android.view.View?>(R.id.storyDetailsProgressBarLayout) ?: throw rootView.resources.getResourceName(R.id.storyDetailsProgressBarLayout).let{ id -> NullPointerException("Missing required view with ID: ${id}") }),
            rootView.findViewById<android.webkit.WebView?>(R.id.storyWebView) ?: throw rootView.resources.getResourceName(R.id.storyWebView).let{ id -> NullPointerException("Missing required view with ID: ${id}") }
        )
        // Held until onDestroyView. Code that runs after that finds null and skips its work
        // through the safe calls.
        binding = _binding
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The arguments are read first because building the URL, observing and loading the story
        // all read storySlug.
        readArguments()
        setupWebView()
        // Observers are registered before loadStory so that the first emitted story is not missed.
        observeViewModel()
        binding?.progressBar?.root?.let {
            LoadingBinder.bind(viewLifecycleOwner, viewModel, it)
        }
        PlaybackBinder.bind(this, viewModel)
        viewModel.loadStory(storySlug, pfuId)
        setupViews()
        applyTextZoom()
    }

    override fun onDestroyView() {
        // The WebView is destroyed before the binding is dropped, while it can still be reached.
        binding?.storyWebView?.destroy()
        binding = null
        super.onDestroyView()
    }
}
