package com.sydarix.qub.toolbox.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tv.accedo.ott.flow.tva.quebecor.R

/**
 * Directions out of the splash, on the tele graph's splash actions: home, or the connection
 * screen.
 */
class AdPlayerDirections private constructor() {
    companion object {
        fun actionToMainScreen(): NavDirections = ActionOnlyNavDirections(R.id.actionNavigationHomeFromSplash)

        fun actionToAlternateScreen(): NavDirections = ActionOnlyNavDirections(R.id.actionNavigationConnectionFromSplash)
    }
}
