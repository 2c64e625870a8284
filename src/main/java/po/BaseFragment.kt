package po

import androidx.appcompat.app.ActionBar
import app.main.ToolbarFragment

/**
 * Base of the story and radio screens of another version: the tele ToolbarFragment.
 */
open class BaseFragment : ToolbarFragment() {

    val supportActionBar: ActionBar?
        get() = getToolbar()
}
