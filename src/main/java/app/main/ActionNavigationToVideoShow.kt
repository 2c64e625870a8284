/*
 * Describes navigation to the video show screen, carrying the slug, show title and analytics
 * object; getArguments builds a new Bundle on each call and getActionId names the graph action to
 * follow.
 */
package app.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sydarix.qub.common.media.dto.AnalyticsDto
import java.io.Serializable
import tv.accedo.ott.flow.tva.quebecor.R

data class ActionNavigationToVideoShow(
    val slug: String,
    val videoShowTitle: String,
    val analyticsDto: AnalyticsDto
) : NavDirections {

    override fun getArguments(): Bundle = Bundle().apply {
        putString("slug",slug)
        putString("videoShowTitle",videoShowTitle)
        // The branch depends only on the declared type of AnalyticsDto, so it is the same on every
        // call; if neither interface applies, getArguments throws instead of returning a Bundle.
        if (Parcelable::class.java.isAssignableFrom(AnalyticsDto::class.java)) {
            putParcelable("analyticsDto",analyticsDto as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AnalyticsDto::class.java)) {
            putSerializable("analyticsDto",analyticsDto as Serializable)
        } else {
            throw UnsupportedOperationException(
                AnalyticsDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }

    override fun getActionId(): Int = R.id.actionNavigationToVideoShow
}
