/*
 * Builds a single-choice list from UserRegionEnum and matches and saves the enum name under the
 * USER_REGION preference key. create hooks the owner's lifecycle so the dialog is dismissed on
 * ON_DESTROY.
 */
package region

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.preferences.PreferencesStore
import com.sydarix.qub.common.user.UserRegionEnum
import dialog.dismissSafely
import org.koin.android.ext.android.inject

/**
 * Lets the user pick a region; the pick is saved, then the listener is told. The dialog goes away
 * with the screen that opened it.
 */
class UserRegionDialogFragment : DialogFragment() {

    private val preferences: PreferencesStore by inject()
    /**
     * Held only in a field, so a dialog recreated by the system has no listener, and a tap then
     * only saves the region.
     */
    private var listener: UserRegionDialogListener? = null

    fun setListener(listener: UserRegionDialogListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val regions = UserRegionEnum.values()
        // No stored value, or a name matching no region, gives -1, which leaves no item checked.
        val selected = regions.indexOfFirst { it.name == preferences.getString(USER_REGION, null) }
        return AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(regions.map { it.regionName }.toTypedArray(), selected) { _, which ->
                preferences.putString(USER_REGION, regions[which].name)
                // Called after the save, so the listener can read the new region from preferences.
                listener?.onConfirm()
            }
            .create()
    }

    companion object {
        const val USER_REGION = "USER_REGION"

        fun create(owner: LifecycleOwner) = UserRegionDialogFragment().also { dialog ->
            owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) dialog.dismissSafely()
            })
        }
    }
}
