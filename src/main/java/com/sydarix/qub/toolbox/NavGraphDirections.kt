package com.sydarix.qub.toolbox

import android.os.Bundle
import androidx.navigation.NavDirections
import tv.accedo.ott.flow.tva.quebecor.R

/**
 * Directions of the other version's graph that the tele graph has no route for.
 */
object NavGraphDirections {

    fun actionToWebview(url: String, sourceName: String): NavDirections = object : NavDirections {
        override fun getActionId(): Int = R.id.actionToWebview

        override fun getArguments(): Bundle = Bundle().apply {
            putString("url", url)
            putString("sourceName", sourceName)
        }
    }
}
