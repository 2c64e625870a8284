/*
 * A content item holding stories and sibling slugs, converted to and from untyped maps. fromMap
 * builds a fresh instance whose typology stays INSTANT_STORY, and toMap writes the same keys.
 * Identity rests on contentId alone.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep
import com.sydarix.qub.common.media.dto.library.ContentDto
import download.DownloadableItem

@Keep
data class InstantStoryDto(
    val sourceImageFormat: String? = null,
    override val typology: TypologyEnum = TypologyEnum.INSTANT_STORY
) : ContentDto() {

    override var parentAlias: String? = ""

    private var _stories: List<ContentDto> = listOf()

    private var _siblingsSlugList: List<String> = listOf()

    /**
     * Kept out of the constructor, so data-class copy does not carry it over. fromMap sets it
     * after construction, as it does siblingsSlugList.
     */
    var stories: List<ContentDto>
        get() = _stories
        set(value) {
            _stories = value
        }

    var siblingsSlugList: List<String>
        get() = _siblingsSlugList
        set(value) {
            _siblingsSlugList = value
        }

    /**
     * Runs the parent fromMap on this instance, builds a new object from the map, then passes it
     * through withBase with this instance.
     */
    override fun fromMap(map: Map<Any, Any?>): InstantStoryDto {
        super.fromMap(map)
        return InstantStoryDto(
            sourceImageFormat = map["sourceImageFormat"]?.toString()
        ).apply {
            stories = map["stories"] as? List<ContentDto> ?: listOf()
            siblingsSlugList = map["siblingsSlugList"] as? List<String> ?: listOf()
        }.withBase(this@InstantStoryDto) as InstantStoryDto
    }

    /**
     * Equality and hashCode both use only contentId, so stories and slugs never affect set or map
     * lookups.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is InstantStoryDto) return false
        if (this.contentId != other.contentId) return false
        return true
    }

    override val listOfDownloadable: List<DownloadableItem>?
        get() = null

    override val externalId: String?
        get() = id

    override fun hashCode(): Int {
        return contentId.hashCode()
    }

    override fun toMap(map: MutableMap<Any, Any?>) {
        super.toMap(map)
        map["sourceImageFormat"] = sourceImageFormat
        map["stories"] = stories
        map["siblingsSlugList"] = siblingsSlugList
    }

}
