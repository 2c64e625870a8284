package com.sydarix.qub.common.download.dto

import androidx.annotation.Keep
import com.sydarix.qub.common.media.dto.MediaType

/** DTO used to store the downloads state.
 * @param name - Name of the download file used to compare between objects
 * @param url - Url from where to get the file
 * @param mediaType - Media type of the file
 * @param state - DownloadState enum used to keep the download state
 * @param enqueueId - Id of the enqueued download
 */
@Keep
data class DownloadTaskDto(
    val name: String,
    var url: String?,
    val mediaType: MediaType,
    var state: DownloadState,
    var enqueueId: Long? = null
) {

    /**
     * Downloads are identified by their name only, not by their url.
     */
    override fun equals(other: Any?): Boolean {
        // Returns false for null or for any other type, since a null name never equals a non-null
        // one.
        return (other as? DownloadTaskDto)?.name.equals(name)
    }

    /**
     * Uses name only to stay consistent with equals. Changing url, state or enqueueId therefore
     * never moves an entry in hash-based collections.
     */
    override fun hashCode(): Int {
        return name.hashCode()
    }
}
