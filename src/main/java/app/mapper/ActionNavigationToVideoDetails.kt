/*
 * Builds the arguments for the video details destination. The slug and title go in as strings. The
 * analytics object goes in as Parcelable or Serializable, chosen by checking AnalyticsDto's class.
 */
package app.mapper

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sydarix.qub.common.media.dto.AnalyticsDto
import java.io.Serializable
import tv.accedo.ott.flow.tva.quebecor.R

data class ActionNavigationToVideoDetails(
    val slug: String,
    val videoTitle: String,
    val analyticsDto: AnalyticsDto,
) : NavDirections {

    override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("slug", this.slug)
            result.putString("videoTitle", this.videoTitle)
            if (Parcelable::class.java.isAssignableFrom(AnalyticsDto::class.java)) {
                result.putParcelable("analyticsDto", this.analyticsDto as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AnalyticsDto::class.java)) {
                result.putSerializable("analyticsDto", this.analyticsDto as Serializable)
            } else {
                // If AnalyticsDto implements neither interface, every getArguments call throws, so
                // navigating with this action fails at runtime.
                throw UnsupportedOperationException(AnalyticsDto::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
    }

    override fun getActionId(): Int = R.id.actionNavigationToVideoDetails
}
