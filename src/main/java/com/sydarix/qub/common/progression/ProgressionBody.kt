/*
 * Describes progress on one content item; every field except isCompleted is nullable, and
 * familyType defaults to null.
 */
package com.sydarix.qub.common.progression

import androidx.annotation.Keep

@Keep
data class ProgressionBody(
    val contentId: String?,
    val progress: String?,
    val mediaType: String?,
    val familyType: String? = null,
    val isCompleted: Boolean,
    val relatedAttributes: RelatedAttributes?,
    val context: Context?
) {
    @Keep
    data class RelatedAttributes(
        val qubId: String?,
        val qobuzId: String?
    )

    /**
     * Needs only mediaType and relatedAttributes to be passed, because contextId and familyType
     * default to null.
     */
    @Keep
    data class Context(
        val contextId: String? = null,
        val mediaType: String?,
        val familyType: String? = null,
        val relatedAttributes: RelatedAttributes?
    )
}
