package com.sydarix.qub.toolbox

import androidx.fragment.app.Fragment
import app.analytics2.AnalyticsTracker
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Reports a screen view under the screen's class name.
 */
object ScreenTracker : KoinComponent {

    private val analyticsTracker: AnalyticsTracker by inject()

    fun track(fragment: Fragment) {
        analyticsTracker.trackScreen(fragment.javaClass.simpleName)
    }
}
