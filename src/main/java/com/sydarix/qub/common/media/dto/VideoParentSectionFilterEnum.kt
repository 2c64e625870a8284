/*
 * Turns a section filter choice into the list of media types it should match.
 */
package com.sydarix.qub.common.media.dto

import com.sydarix.qub.common.media.dto.library.MediaTypeEnum

enum class VideoParentSectionFilterEnum(val value: String) {
    ALL("ALL"), SHOW("SHOW"), MOVIE("MOVIE"), PERFORMANCE("PERFORMANCE"), DOCUMENTARY("DOCUMENTARY");

    /**
     * The when has no else branch, so a new entry will not compile until it gets its own branch.
     */
    fun toMediaTypes() = when (this) {
        ALL -> listOf(
            MediaTypeEnum.VIDEO_PARENT_DOCUMENTARY,
            MediaTypeEnum.VIDEO_PARENT_MOVIE,
            MediaTypeEnum.VIDEO_PARENT_PERFORMANCE,
            MediaTypeEnum.VIDEO_PARENT_SHOW,
            MediaTypeEnum.SHOW,
        )
        // Shows match both the video-parent show type and the plain SHOW type.
        SHOW -> listOf(MediaTypeEnum.VIDEO_PARENT_SHOW, MediaTypeEnum.SHOW)
        MOVIE -> listOf(MediaTypeEnum.VIDEO_PARENT_MOVIE)
        PERFORMANCE -> listOf(MediaTypeEnum.VIDEO_PARENT_PERFORMANCE)
        DOCUMENTARY -> listOf(MediaTypeEnum.VIDEO_PARENT_DOCUMENTARY)
    }
}
