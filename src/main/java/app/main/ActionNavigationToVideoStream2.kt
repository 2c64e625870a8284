/*
 * Packages a navigation action to the video stream destination: the three constructor values go
 * into a Bundle under their own names, and getActionId gives the action's resource id. equals,
 * hashCode and toString each use all three values.
 */
package app.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sydarix.qub.common.media.dto.AnalyticsDto
import java.io.Serializable
import tv.accedo.ott.flow.tva.quebecor.R

class ActionNavigationToVideoStream(
    val slug: kotlin.String,
    val referenceId: kotlin.String?,
    val analyticsDto: AnalyticsDto
) : NavDirections {
  public override fun getArguments(): android.os.Bundle {
      val bundle = Bundle()
      bundle.putString("slug", this@ActionNavigationToVideoStream.slug)
      // A null referenceId is stored as null under its key.
      bundle.putString("referenceId", this@ActionNavigationToVideoStream.referenceId)
      // The check is on AnalyticsDto's class, not on the instance, so every call takes the same
      // branch. Parcelable is chosen if the type implements both.
      if (Parcelable::class.java.isAssignableFrom(AnalyticsDto::class.java)) {
        bundle.putParcelable("analyticsDto", this@ActionNavigationToVideoStream.analyticsDto as
            Parcelable)
      } else  if (Serializable::class.java.isAssignableFrom(AnalyticsDto::class.java)) {
        bundle.putSerializable("analyticsDto", this@ActionNavigationToVideoStream.analyticsDto as
            Serializable)
      } else {
        throw UnsupportedOperationException("${AnalyticsDto::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      return bundle
  }

  public override fun getActionId(): Int = R.id.actionNavigationToVideoStream

  public override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is ActionNavigationToVideoStream) return false
    if (this.slug != other.slug) return false
    if (this.referenceId != other.referenceId) return false
    if (this.analyticsDto != other.analyticsDto) return false
    return true
  }

  public override fun hashCode(): kotlin.Int {
    var result = slug.hashCode()
    // A null referenceId adds 0. For example, a slug hash h with no referenceId gives 31*h before
    // analyticsDto is mixed in.
    result = 31 * result + (referenceId?.hashCode() ?: 0)
    result = 31 * result + (analyticsDto.hashCode())
    return result
  }

  public override fun toString(): kotlin.String {
    return "ActionNavigationToVideoStream(slug=" + slug + ", referenceId=" + referenceId + ", analyticsDto=" + analyticsDto + ")"
  }
}
