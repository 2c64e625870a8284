/*
 * Cast expanded-controller screen that locks itself to portrait when created, except on API 26. It
 * fills its options menu from the expanded_controller menu resource and attaches the Cast route
 * picker there.
 */
package com.sydarix.googlecast

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.Menu

import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity

import tv.accedo.ott.flow.tva.quebecor.R

/**
 * Sets up the media route button in [onCreateOptionsMenu].
 */
class CastExpandedControllerActivity : ExpandedControllerActivity() {
    private fun lockPortrait() {
        // Orientation is left unlocked on Android 8.0 (API 26)
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockPortrait()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The superclass result is ignored, and returning true always shows the menu.
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.expanded_controller, menu)
        // The picker is bound to the inflated item, so the menu resource must contain
        // media_route_menu_item.
        CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item)
        return true
    }
}
