/*
 * Action provider that supplies a ColorableMediaRouteButton in place of the default button. It
 * tints the button's remote indicator with cast_connected_button_color as soon as the button is
 * created.
 */
package com.sydarix.googlecast.mediaroute

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.mediarouter.app.MediaRouteActionProvider
import androidx.mediarouter.app.MediaRouteButton

import tv.accedo.ott.flow.tva.quebecor.R

class ThemeableMediaRouteActionProvider(context: Context) : MediaRouteActionProvider(context) {

    override fun onCreateMediaRouteButton(): MediaRouteButton {
        // The tint takes effect only if the theme provided a drawable, and otherwise
        // tintRemoteIndicator does nothing.
        val view = ColorableMediaRouteButton(context)
        applyConnectedColor(view)
        return view
    }

    private fun applyConnectedColor(button: ColorableMediaRouteButton?) {
        button?.tintRemoteIndicator(ContextCompat.getColor(context, R.color.cast_connected_button_color))
    }
}
