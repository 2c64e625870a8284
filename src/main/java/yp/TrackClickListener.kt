/*
 * Callback that receives the clicked track as a MediaDto.
 */
package yp

import com.sydarix.qub.common.media.dto.MediaDto

interface TrackClickListener {
    fun onTrackClick(track: MediaDto)
}
