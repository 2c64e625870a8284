package xq

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.config.dto.ConfigRepository
import app.mapper.loadImage
import com.sydarix.qub.common.media.dto.StoryDto
import tv.accedo.ott.flow.tva.quebecor.R

/**
 * Shows a story's source in the web view's header: the source's logo from the configuration's
 * logos, on the story header's colour.
 */
class StoryImageLoader(private val configService: ConfigRepository) {

    private fun logoUrl(source: String?) = source?.let { configService.logos.iconsMap?.get(it) }

    /**
     * A source can be opened when the configuration shows sources by their logos.
     */
    fun isSourceEnabled() = !configService.logos.iconsMap.isNullOrEmpty()

    /**
     * A story with a source logo gets the dark story header, with its bottom border.
     */
    fun bindDetailsHeader(header: View, bottomBorder: View?, story: StoryDto) {
        val hasLogo = logoUrl(story.source) != null
        if (hasLogo) header.setBackgroundColor(ContextCompat.getColor(header.context, R.color.story_details_background_color))
        bottomBorder?.isVisible = hasLogo
    }

    fun loadImage(imageView: ImageView, placeholder: Int, source: String?) {
        app.mapper.loadImage(imageView, placeholder, logoUrl(source))
    }

    /**
     * The header's icons turn white on the dark header of a source with a logo.
     */
    fun loadSourceImage(imageView: ImageView, source: String?) {
        if (logoUrl(source) != null) imageView.imageTintList = ColorStateList.valueOf(Color.WHITE)
    }
}
