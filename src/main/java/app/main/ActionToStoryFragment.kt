/*
 * Describes navigation to the story screen, carrying the story id and slug, an optional title,
 * subtitle and image, and the analytics object. getArguments writes each value under a string key
 * in a new Bundle, and getActionId returns the graph action to follow.
 */
package app.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sydarix.qub.common.media.dto.AnalyticsDto
import java.io.Serializable
import tv.accedo.ott.flow.tva.quebecor.R

/**
 * Title and subtitle default to null, but storyImage has no default, so every caller must pass it
 * even when the value is null.
 */
data class ActionToStoryFragment(
    val storyId: String,
    val storySlug: String,
    val storyTitle: String ?= null,
    val storySubTitle: String ?= null,
    val storyImage: String?,
    val analyticsDto: AnalyticsDto
) : NavDirections {
    override fun getActionId(): Int {
        return R.id.actionToStoryFragment
    }

    override fun getArguments(): Bundle {
        return Bundle().apply {
            putString("storyId", storyId)
            putString("storySlug", storySlug)
            putString("storyTitle", storyTitle)
            putString("storySubTitle", storySubTitle)
            putString("storyImage", storyImage)
            if (Parcelable::class.java.isAssignableFrom(AnalyticsDto::class.java)) {
                putParcelable("analyticsDto", analyticsDto as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AnalyticsDto::class.java)) {
                putSerializable("analyticsDto", analyticsDto as Serializable)
            } else {
                throw UnsupportedOperationException(
                    AnalyticsDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
    }

}
