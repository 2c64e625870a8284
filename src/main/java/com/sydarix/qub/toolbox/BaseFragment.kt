package com.sydarix.qub.toolbox

import androidx.appcompat.app.ActionBar
import app.analytics2.AnalyticsTracker
import app.main.ToolbarFragment
import org.koin.android.ext.android.inject

/**
 * Base of the screens of another version: the tele ToolbarFragment, with the support action bar
 * and a screen-view event.
 */
open class BaseFragment : ToolbarFragment() {

    private val analyticsTracker: AnalyticsTracker by inject()

    fun getSupportActionBar(): ActionBar? = getToolbar()

    /**
     * Reports the screen under the given name.
     */
    fun setupScreen(screenName: String) {
        analyticsTracker.trackScreen(screenName)
    }
}
