package instantstories

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Turns the stories like the faces of a cube.
 */
class InstantStoriesPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.pivotX = if (position < 0) page.width.toFloat() else 0f
        page.pivotY = page.height / 2f
        page.rotationY = 90f * position
    }
}
