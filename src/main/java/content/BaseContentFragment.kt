/*
 * Builds a show screen from a subclass's answers. onViewCreated titles the toolbar with
 * getShowName, passes getContentType to setupScreen when it is non-null and sets the description
 * click listener. It then retitles the toolbar and fills the text from each non-null show the view
 * model emits. The show is fetched through loadShow last, and only when hasLoaded is false, so an
 * already loaded show is reused.
 */
package content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sydarix.qub.common.media.dto.AnalyticsDto
import com.sydarix.qub.common.media.dto.library.ContentDto
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum
import com.sydarix.qub.toolbox.BaseFragment
import com.sydarix.qub.toolbox.navigation.ItemType
import viewmodel.ShowViewModel

/**
 * A show's screen: loads the show named by getShowIdentifier, puts its title in the toolbar and
 * its description in the view, which opens the description on a tap.
 */
abstract class BaseContentFragment<T : ContentDto> : BaseFragment() {

    abstract fun getContentType(): String?

    abstract fun setFamilyType(familyType: FamilyTypeEnum)

    abstract fun getFamilyType(): FamilyTypeEnum

    abstract fun getViewModel(): ShowViewModel

    abstract fun getAnalytics(): AnalyticsDto?

    abstract fun isPlayable(): Boolean

    abstract fun getItemType(): ItemType

    abstract fun getDescriptionClickListener(): View.OnClickListener

    abstract fun getShowIdentifier(): String

    abstract fun hasLoaded(): Boolean

    abstract fun getShowName(): String

    /**
     * The root is a bare TextView, and the show observer casts the view back to TextView, so
     * returning any other view type would fail there.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(getShowName())
        getContentType()?.let { setupScreen(it) }
        view.setOnClickListener(getDescriptionClickListener())
        getViewModel().show.observe(viewLifecycleOwner) { show ->
            show?.let {
                // An empty title falls back to getShowName, so the toolbar keeps the initial name
                // rather than going blank.
                setToolbarTitle(it.title.ifEmpty { getShowName() })
                (view as TextView).text = it.description
            }
        }
        if (!hasLoaded()) getViewModel().loadShow(getShowIdentifier())
    }
}
