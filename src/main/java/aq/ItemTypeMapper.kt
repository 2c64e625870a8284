package aq

import com.sydarix.qub.common.media.dto.TypologyEnum
import com.sydarix.qub.toolbox.navigation.ItemType

/**
 * The kind of screen that opens an item of a typology; null when none does.
 */
object ItemTypeMapper {
    fun map(typology: TypologyEnum): ItemType? = when (typology) {
        TypologyEnum.FEED -> ItemType.Feed
        TypologyEnum.STORY -> ItemType.Story
        TypologyEnum.PAGE -> ItemType.Page
        TypologyEnum.MUSIC_ALBUM -> ItemType.Album
        TypologyEnum.MUSIC_ARTIST -> ItemType.Artist
        TypologyEnum.MUSIC_PLAYLIST -> ItemType.Playlist
        else -> null
    }
}
