/*
 * Builds the Cast framework options. Both the media notification and the expanded controller open
 * CastExpandedControllerActivity. The receiver app id is read from a string resource and falls
 * back to the default media receiver when that string is blank. A subclass can override
 * getReceiverApplicationId to supply a different id.
 */
package com.sydarix.googlecast

import android.content.Context
import android.content.res.Resources

import com.google.android.gms.cast.CastMediaControlIntent
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions

import tv.accedo.ott.flow.tva.quebecor.R

open class CastOptionsProvider : OptionsProvider {
    override fun getCastOptions(context: Context): CastOptions {
        val notificationOptions = NotificationOptions.Builder()
            .setTargetActivityClassName(CastExpandedControllerActivity::class.java.name)
            .build()
        val mediaOptions = CastMediaOptions.Builder()
            .setNotificationOptions(notificationOptions)
            .setExpandedControllerActivityClassName(CastExpandedControllerActivity::class.java.name)
            .build()

        // Blank means empty or whitespace only, so a resource value of "  " selects the default
        // receiver. The id is fetched twice, so an override should return the same value on every
        // call.
        val applicationId = if (getReceiverApplicationId(context.resources).isNotBlank()) {
            getReceiverApplicationId(context.resources)
        } else {
            CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID
        }

        return CastOptions.Builder()
            .setCastMediaOptions(mediaOptions)
            .setReceiverApplicationId(applicationId)
            .build()
    }

    open fun getReceiverApplicationId(resources: Resources): String = resources.getString(R.string.receiver_application_id)

    /**
     * Null registers no session providers beyond the Cast one.
     */
    override fun getAdditionalSessionProviders(context: Context): MutableList<SessionProvider>? {
        return null
    }
}
