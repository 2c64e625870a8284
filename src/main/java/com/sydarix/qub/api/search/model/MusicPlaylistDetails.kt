/*
 * Describes one music playlist search hit, tagged by default with the companion's CONTENT_TYPE.
 * Unlike the other search models, idQobuz and slug are non-null and default to empty strings.
 */
package com.sydarix.qub.api.search.model

import androidx.annotation.Keep

@Keep
data class MusicPlaylistDetails(

    override val objectID: String? = null,
    override val contentType: String? = CONTENT_TYPE,

    override val title : String? = null,

    val idQobuz : String = "",

    val image : String? = null,

    val slug : String = "",

) : GenericSearchContent() {
    companion object {
        const val CONTENT_TYPE = "MusicPlaylistDetails"
    }
}
