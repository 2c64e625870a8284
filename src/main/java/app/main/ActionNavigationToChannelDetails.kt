/*
 * Navigation directions to channel details: getActionId gives the generated R.id action and
 * getArguments a fresh Bundle holding the slug under "slug".
 */
package app.main

import android.os.Bundle
import androidx.navigation.NavDirections
import tv.accedo.ott.flow.tva.quebecor.R

data class ActionNavigationToChannelDetails(
    val slug: String,
) : NavDirections {

    override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("slug", this.slug)
            return result
        }

    override fun getActionId(): Int = R.id.actionNavigationToChannelDetails
}
