package databinding

import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The views of fragment_webview: the ConstraintLayout at its root and its WebView.
 */
class FragmentWebviewBinding(
    private val rootView: ConstraintLayout,
    @JvmField val webview: WebView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
