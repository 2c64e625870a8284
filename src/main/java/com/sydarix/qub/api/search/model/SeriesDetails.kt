/*
 * Describes one series search hit, with fields for channel, show name, duration and channel
 * source. Its contentType defaults to the companion's CONTENT_TYPE.
 */
package com.sydarix.qub.api.search.model

import androidx.annotation.Keep

@Keep
data class SeriesDetails(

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
        /**
         * The fields match VideoDetails exactly, so this tag is the only thing that tells a series
         * hit from a video hit.
         */
        const val CONTENT_TYPE = "SeriesDetails"
    }
}
