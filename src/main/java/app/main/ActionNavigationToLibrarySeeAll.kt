/*
 * Carries the three arguments for the library see-all destination and packs them into a Bundle
 * when the navigation framework asks for them. Each enum goes in as Parcelable or Serializable,
 * whichever its class implements. The check runs by reflection on the declared class, not on the
 * instance. getActionId ties the object to one navigation graph action.
 */
package app.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum
import java.io.Serializable
import tv.accedo.ott.flow.tva.quebecor.R

data class ActionNavigationToLibrarySeeAll(
    val familyType: FamilyTypeEnum,
    val mediaType: MediaTypeEnum,
    val title: String,
) : NavDirections {

    override fun getArguments(): Bundle {
            val result = Bundle()
            // If FamilyTypeEnum is a Kotlin enum, it extends java.lang.Enum, which is
            // Serializable, so the putSerializable branch is taken unless the type also implements
            // Parcelable. The throw is reached only for a type that is neither.
            if (Parcelable::class.java.isAssignableFrom(FamilyTypeEnum::class.java)) {
                result.putParcelable("familyType", this.familyType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FamilyTypeEnum::class.java)) {
                result.putSerializable("familyType", this.familyType as Serializable)
            } else {
                throw UnsupportedOperationException(FamilyTypeEnum::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(MediaTypeEnum::class.java)) {
                result.putParcelable("mediaType", this.mediaType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MediaTypeEnum::class.java)) {
                result.putSerializable("mediaType", this.mediaType as Serializable)
            } else {
                throw UnsupportedOperationException(MediaTypeEnum::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("title", this.title)
            return result
        }

    override fun getActionId(): Int = R.id.actionNavigationToLibrarySeeAll
}
