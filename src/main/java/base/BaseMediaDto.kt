package base

import com.sydarix.qub.common.media.dto.CastDetailsDto
import com.sydarix.qub.common.media.dto.RatioImageDto
import com.sydarix.qub.common.media.dto.library.ContentDto
import com.sydarix.qub.common.media.dto.library.ContentListDto

/**
 * Content with seasons, cast and media details, shared by the audio show and the video parent.
 */
open class BaseMediaDto(
    open val seasons: ContentListDto? = null,
    open val parentalRating: String? = null,
    open val channelLogoUrl: String? = null,
    open val genres: List<String>? = null,
    open val castDetailsDto: CastDetailsDto? = null,
    open val duration: Long? = null,
    open val releaseYear: String? = null,
    open val showCaseImage: List<RatioImageDto>? = null,
    open val relatedContents: ContentListDto? = null,
    open val advertisement: ContentListDto? = null
) : ContentDto() {

    /**
     * Writes the base content and these media fields, null ones included.
     */
    override fun toMap(map: MutableMap<Any, Any?>) {
        super.toMap(map)
        map["seasons"] = seasons
        map["parentalRating"] = parentalRating
        map["channelLogoUrl"] = channelLogoUrl
        map["genres"] = genres
        map["castDetailsDto"] = castDetailsDto
        map["duration"] = duration
        map["releaseYear"] = releaseYear
        map["showCaseImage"] = showCaseImage
        map["relatedContents"] = relatedContents
        map["advertisement"] = advertisement
    }
}
