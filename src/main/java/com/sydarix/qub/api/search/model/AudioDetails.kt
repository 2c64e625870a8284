/*
 * Describes one audio search hit with nullable fields throughout. contentType defaults to the
 * companion's CONTENT_TYPE, so an instance built without it carries the audio tag.
 */
package com.sydarix.qub.api.search.model

import androidx.annotation.Keep

@Keep
data class AudioDetails(

    override val objectID: String? = null,
    override val contentType: String? = CONTENT_TYPE,

    override val title : String? = null,

    val image : String? = null,

    val slug : String? = null,

    val duration : Long? = null
) : GenericSearchContent() {
    companion object {
        const val CONTENT_TYPE = "AudioDetails"
    }
}
