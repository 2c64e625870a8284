/*
 * Pairs a content list with a nullable integer background color.
 */
package com.sydarix.qub.common.media.ui

import androidx.annotation.Keep
import com.sydarix.qub.common.media.dto.library.ContentListDto

@Keep
data class ContentListUI(
    val data: ContentListDto,
    val backgroundColor: Int?
)
