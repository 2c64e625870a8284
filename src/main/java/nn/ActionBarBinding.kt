/*
 * Holds the action bar's views as fields; FragmentStoryWebviewBinding takes one as its actionBar,
 * and getRoot returns the layout passed to the constructor.
 */
package nn

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The views of the story web view's action bar.
 */
class ActionBarBinding(
    private val rootView: ConstraintLayout,
    @JvmField val actionBarLayout: ConstraintLayout,
    @JvmField val backArrow: ImageView,
    @JvmField val bottomBorder: View,
    @JvmField val image: ImageView,
    @JvmField val menu: ImageView,
    @JvmField val secondaryAction: ImageView
) : ViewBinding {
    /**
     * The root is the constructor's rootView, kept separate from the actionBarLayout field.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
