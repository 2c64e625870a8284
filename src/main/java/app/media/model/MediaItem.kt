/*
 * Exposes a media entry only as read-only values: identity and typology, display text and artwork,
 * an optional duration, and whether it is streamable.
 */
package app.media.model

import com.sydarix.qub.common.media.dto.ImageDto
import com.sydarix.qub.common.media.dto.TypologyEnum

interface MediaItem {
    val uuid: String
    val typology: TypologyEnum
    val subTypology: String?
    val pfuId: String?
    val mediaTitle: String?
    val mediaSubTitle: String?
    val mediaPerformer: String?
    val duration: Long?
    val mediaArtwork: ImageDto?
    val externalId: String?
    val streamable: Boolean
}
