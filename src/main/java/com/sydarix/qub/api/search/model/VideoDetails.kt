/*
 * Describes one video search hit, and its fields match SeriesDetails one for one. contentType
 * defaults to the companion's CONTENT_TYPE, which is what marks the hit as a video.
 */
package com.sydarix.qub.api.search.model

import androidx.annotation.Keep

@Keep
data class VideoDetails(

    override val objectID: String? = null,
    override val contentType: String? = CONTENT_TYPE,

    override val title : String? = null,

    val image : String? = null,

    val slug : String? = null,

    val channel : String? = null,
    val showname : String? = null,

    val duration : Long? = null,

    val channelSource : String? = null
) : GenericSearchContent() {
    companion object {
        const val CONTENT_TYPE = "VideoDetails"
    }
}
