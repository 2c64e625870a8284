/*
 * Shows a list of menu actions in a bottom sheet and runs the one the user taps. The sheet
 * inflates its layout, then hands the action list to a MoreMenuAdapter with itself as the click
 * listener, so taps come back to onMoreMenuActionClick, which runs the action and closes the
 * sheet.
 */
package app.library.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydarix.qub.toolbox.moreMenu.MoreMenuAction
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import tv.accedo.ott.flow.tva.quebecor.R
import java.util.ArrayList

open class  MoreMenuSheet: BottomSheetDialogFragment(), MoreMenuActionListener {

    /**
     * Fill this before the view is created, because onViewCreated passes this list to the adapter.
     */
    @JvmField
    var menuActions: MutableList<MoreMenuAction> = ArrayList()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_sheet_fragment_more_menu, container, false) as ViewGroup

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing this sheet as the listener is what routes item taps back to
        // onMoreMenuActionClick.
        val mAdapter = MoreMenuAdapter(activity, menuActions,this@MoreMenuSheet)
        val mLayoutManager = LinearLayoutManager(activity,RecyclerView.VERTICAL,false)
        view.findViewById<RecyclerView>(R.id.moreMenuRecyclerView)!!.apply {
            adapter = mAdapter
        }
        // The RecyclerView needs a layout manager before it lays out any rows; this one is a plain
        // vertical list.
        view.findViewById<RecyclerView>(R.id.moreMenuRecyclerView)!!.layoutManager = mLayoutManager
    }



    override fun onMoreMenuActionClick(moreMenuAction: MoreMenuAction) {
        // The action runs first and the sheet is dismissed afterwards, even if the action opens
        // other UI.
        moreMenuAction.actionToPerform.invoke()
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Subclasses that cache looked-up views drop the cache here; this sheet keeps none.
     */
    open fun clearViewCache() {
    }

    /**
     * Looks viewId up under the current root view; null when there is no view yet.
     */
    open fun getCachedView(viewId: Int): View? = view?.findViewById(viewId)
}
