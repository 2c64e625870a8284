/*
 * Groups the story web view screen's views with the root that getRoot returns, nesting the action
 * bar and progress bar bindings.
 */
package nn

import android.webkit.WebView
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The views of fragment_story_webview.
 */
class FragmentStoryWebviewBinding(
    private val rootView: ConstraintLayout,
    @JvmField val actionBar: ActionBarBinding,
    @JvmField val storyCustomViewContainer: FrameLayout,
    @JvmField val progressBar: ProgressBarBinding,
    @JvmField val storyWebView: WebView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
