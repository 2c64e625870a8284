package databinding

import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The views of fragment_internal_webview: its action bar and the WebView below it.
 */
class FragmentInternalWebviewBinding(
    private val rootView: ConstraintLayout,
    @JvmField val actionBarLayout: ActionBarBinding,
    @JvmField val webview: WebView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
