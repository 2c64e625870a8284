package viewbinding

import android.view.View
import androidx.viewbinding.ViewBindings

object ViewFinder {

    /**
     * The first child of the root, at any depth, with this id; null when there is none.
     */
    @JvmStatic
    fun findById(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)
}
