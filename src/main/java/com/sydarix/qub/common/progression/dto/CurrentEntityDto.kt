/*
 * Extends ContentDto with a nullable video; typology falls back to TypologyEnum.UNKNOWN when not
 * passed in.
 */
package com.sydarix.qub.common.progression.dto

import androidx.annotation.Keep

import com.sydarix.qub.common.media.dto.TypologyEnum
import com.sydarix.qub.common.media.dto.VideoDto
import com.sydarix.qub.common.media.dto.library.ContentDto

@Keep
class CurrentEntityDto (
    override val typology: TypologyEnum = TypologyEnum.UNKNOWN
) : ContentDto() {
    private var _video: VideoDto? = null

    /**
     * Reads and writes the private backing field directly, adding no checks or side effects.
     */
    var video: VideoDto?
        get() = _video
        set(value) {
            _video = value
        }
}
