package databinding

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The views of the web screen's action bar: its close icon and title in a ConstraintLayout.
 */
class ActionBarBinding(
    @JvmField val actionBarCloseIv: ImageView,
    @JvmField val actionBarTitleTv: TextView,
    private val rootView: ConstraintLayout
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
