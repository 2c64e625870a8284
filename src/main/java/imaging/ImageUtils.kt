package imaging

import com.sydarix.qub.common.media.dto.AspectRatioIdentifier
import com.sydarix.qub.common.media.dto.RatioImageDto

object ImageUtils {

    /**
     * The URL of the first image of that ratio; null when there is none.
     */
    fun getImageUrlBy(images: List<RatioImageDto>?, identifier: AspectRatioIdentifier): String? =
        images?.firstOrNull { it.identifier == identifier }?.url
}
