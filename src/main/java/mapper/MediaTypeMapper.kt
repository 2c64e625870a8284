package mapper

import com.sydarix.qub.common.media.dto.VideoParentSubTypologyEnum
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum

object MediaTypeMapper {

    /**
     * A show parent is a show; a movie, documentary or performance is one video, an episode.
     */
    fun toMediaType(subTypology: VideoParentSubTypologyEnum): MediaTypeEnum =
        if (subTypology == VideoParentSubTypologyEnum.SHOW) MediaTypeEnum.SHOW else MediaTypeEnum.EPISODE
}
