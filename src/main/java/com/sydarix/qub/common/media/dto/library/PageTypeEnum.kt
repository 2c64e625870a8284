/*
 * Page kinds, each carrying its own name as value.
 */
package com.sydarix.qub.common.media.dto.library

enum class PageTypeEnum(val value : String){
    HOMEPAGE("HOMEPAGE"),
    SEARCH_SUGGESTIONS("SEARCH_SUGGESTIONS"),
    LATEST_VIDEOS("LATEST_VIDEOS")
}
