package family

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum
import java.util.Locale
import tv.accedo.ott.flow.tva.quebecor.R

/**
 * The family shown by the more screen (emissions at first) and the catalog page of each family.
 */
class FamilyViewModel(private val context: Context) : ViewModel() {

    private val familyType = MutableLiveData(FamilyTypeEnum.EMISSIONS)

    fun currentFamilyType(): FamilyTypeEnum = requireNotNull(familyType.value)

    fun familyTypeLiveData(): LiveData<FamilyTypeEnum> = familyType

    /**
     * The page of a family that has one: its slug is the family's value in lower case, its title
     * the more menu's. Null for the other families.
     */
    fun contentFor(type: FamilyTypeEnum): FamilyContent? {
        val title = when (type) {
            FamilyTypeEnum.EMISSIONS -> R.string.more_menu_emissions
            FamilyTypeEnum.FILMS -> R.string.more_menu_films
            FamilyTypeEnum.SPORTS -> R.string.more_menu_sports
            else -> return null
        }
        return FamilyContent(type.value.lowercase(Locale.ROOT), context.getString(title))
    }

    data class FamilyContent(val pageUrl: String, val pageTitle: String)
}
