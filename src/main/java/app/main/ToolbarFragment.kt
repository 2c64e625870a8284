/*
 * Base fragment for screens that share action bar handling. It finds the host activity's support
 * action bar once, colours it when the view is created, turns on the options menu and maps the
 * home item to a back press. It also provides snackbar helpers and a guard that shows the
 * more-menu bottom sheet at most once. Subclasses may override applyActionBarColor and
 * releaseToolbar; the latter runs from onDestroyView.
 */
package app.main

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.newrelic.agent.android.instrumentation.Instrumented
import app.library.actions.MoreMenuSheet
import app.preferences.PreferencesStore
import org.koin.android.ext.android.inject
import tv.accedo.ott.flow.tva.quebecor.R

@Instrumented
@Suppress("UNUSED")
open class ToolbarFragment : Fragment() {

    private val service: PreferencesStore by inject()

    /**
     * Resolved on first read, then cached. A null result is cached too: this happens if the host
     * is not an AppCompatActivity, has no support action bar, or the fragment is not yet attached.
     * In that case every toolbar method does nothing.
     */
    private val actionBarLazy: ActionBar? by lazy {
        (activity as? AppCompatActivity)?.supportActionBar
    }

    fun showSnackbar(message: Int) {
        // Nothing is shown while the fragment has no view, for example after onDestroyView.
        view?.let {
            Snackbar.make(it, message, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            activity?.onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyActionBarColor()
        setHasOptionsMenu(true)
    }

    fun setToolbarTitle(title: String) {
        getToolbar()?.title = title
    }

    open fun applyActionBarColor() {
        context?.apply {
            getToolbar()?.setBackgroundDrawable(getDrawable(R.color.action_bar_color))
        }
    }

    fun showErrorSnackbar(
        @StringRes
        message: Int = R.string.snackbar_generic_error,
    ) {
        view?.let {
            val snack = Snackbar.make(it, message, Snackbar.LENGTH_LONG)
            snack.view.setBackgroundColor(resources.getColor(R.color.primary, null))
            snack.show()
        }
    }

    fun showMoreMenu(moreMenu: MoreMenuSheet?) {

            moreMenu?.let {item ->
                if (!item.isAdded && (parentFragmentManager.findFragmentByTag("bottom_sheet_menu") == null))   {
                    item.show(parentFragmentManager, "bottom_sheet_menu")
                    parentFragmentManager.apply {
                        // Running the pending transaction at once makes the sheet findable by tag
                        // straight away. A second call right after this one then skips showing it.
                        this.executePendingTransactions()
                    }
                }
            }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseToolbar()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    open fun releaseToolbar() {

    }

    fun getToolbar(): ActionBar? {
        return actionBarLazy
    }
}
