/*
 * Supplies the Google Cast configuration. Both the media notification and the expanded controller
 * open CastExpandedControllerActivity, and the receiver app id is read from a string resource. The
 * Cast framework creates this provider and calls getCastOptions itself. Subclasses can override
 * getReceiverAppId to pick another receiver.
 */
package com.sydarix.videoplayer

import android.content.Context
import android.content.res.Resources
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions
import com.sydarix.googlecast.CastExpandedControllerActivity
import tv.accedo.ott.flow.tva.quebecor.R

open class CastOptionsProvider : OptionsProvider {

    @Suppress("MemberVisibilityCanBePrivate")
    open fun getReceiverAppId(resources: Resources): String {
        return resources.getString(R.string.cast_receiver_app_id)
    }

    override fun getCastOptions(context: Context): CastOptions {

        val notificationOptions = NotificationOptions.Builder()
            .setTargetActivityClassName(CastExpandedControllerActivity::class.java.name)
            .build()

        val mediaOptions = CastMediaOptions.Builder()
            .setNotificationOptions(notificationOptions)
            .setExpandedControllerActivityClassName(CastExpandedControllerActivity::class.java.name).build()

        return CastOptions.Builder()
            .setCastMediaOptions(mediaOptions).build()
            .apply {
                val receiverAppId = getReceiverAppId(context.resources)
                // A blank resource falls back to the fixed receiver id, so an empty or
                // whitespace-only string never becomes the receiver application id.
                receiverApplicationId = if (receiverAppId.isBlank()) "CC1AD845" else receiverAppId
            }
    }

    /**
     * Returning null adds no extra session providers.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? = null
}
