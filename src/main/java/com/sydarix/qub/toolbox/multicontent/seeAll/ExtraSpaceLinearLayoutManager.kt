/*
 * Linear layout manager, vertical unless told otherwise, that lays out extra off-screen space at
 * each end, sized by ExtraSpaceCalculator.
 */
package com.sydarix.qub.toolbox.multicontent.seeAll

import android.app.Application
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import layout.ExtraSpaceCalculator

internal class ExtraSpaceLinearLayoutManager(private  val context: Context?, orientation:Int? = LinearLayoutManager.VERTICAL) : LinearLayoutManager(context,orientation ?: LinearLayoutManager.VERTICAL,false) {
    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        (context?.applicationContext as? Application)?.let {
            // Index 0 holds the start space and index 1 the end space; without an Application
            // context both keep their incoming values.
            extraLayoutSpace[0] = ExtraSpaceCalculator(it).startSpace()
            extraLayoutSpace[1] = ExtraSpaceCalculator(it).endSpace()
        }
    }
}
