/*
 * Wraps a progress view; bind makes any given view the root.
 */
package nn

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * A progress layout.
 */
class ProgressBarBinding(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = ProgressBarBinding(view)
    }
}
