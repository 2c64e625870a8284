/*
 * Builds each page's views in code: a full-size cropped image under a white title anchored to the
 * bottom. Each page is filled from the story at its position in the instant story given at
 * construction, and the page count follows that story's stories list.
 */
package story

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.mapper.loadImage
import com.sydarix.qub.common.media.dto.InstantStoryDto
import tv.accedo.ott.flow.tva.quebecor.R

/**
 * The pages of an instant story: each story's image, full page, with its title at the bottom.
 */
class InstantStoryPagerAdapter(private val instantStory: InstantStoryDto) : RecyclerView.Adapter<InstantStoryPagerAdapter.PageViewHolder>() {

    class PageViewHolder(root: FrameLayout, val image: ImageView, val title: TextView) : RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val root = FrameLayout(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        val image = ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        val title = TextView(parent.context).apply {
            setTextColor(Color.WHITE)
            // The black shadow keeps the white title readable over light images.
            setShadowLayer(4f, 0f, 0f, Color.BLACK)
            textSize = 22f
            // Padding is in pixels; the larger bottom value lifts the title away from the page's
            // lower edge.
            setPadding(48, 48, 48, 240)
        }
        root.addView(image, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        root.addView(title, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        return PageViewHolder(root, image, title)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        val story = instantStory.stories[position]
        holder.title.text = story.title
        // Uses the story's first main image, or the placeholder when there is none.
        loadImage(holder.image, R.drawable.placeholder_app, story.mainImages?.firstOrNull()?.url)
    }

    override fun getItemCount() = instantStory.stories.size
}
