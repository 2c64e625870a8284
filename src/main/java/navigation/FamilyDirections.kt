package navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum
import tv.accedo.ott.flow.tva.quebecor.R

/**
 * A tele graph action or destination, with the family type as its "familyType" argument.
 */
data class FamilyDirections(private val id: Int, val familyType: FamilyTypeEnum) : NavDirections {
    override fun getActionId(): Int = id

    override fun getArguments() = bundleOf("familyType" to familyType.value)
}

/**
 * The main screen of a family: the tele home.
 */
object MainNavigation {
    fun directionsFor(familyType: FamilyTypeEnum): NavDirections = FamilyDirections(R.id.homeFragment, familyType)
}

/**
 * The schedule of a family.
 */
object ScheduleNavigation {
    fun directionsFor(familyType: FamilyTypeEnum): NavDirections = FamilyDirections(R.id.actionNavigationToSchedule, familyType)
}
