/*
 * Supplies the Cast framework's options: the receiver application ID comes from a string resource,
 * and no session providers are added beyond the framework's own.
 */
package com.sydarix.qub.toolbox.music.cast

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider

/**
 * The OptionsProvider make the info for the Receiver App.
 */
class CastOptionsProvider : OptionsProvider {
    override fun getCastOptions(context: Context): CastOptions {
        return CastOptions.Builder()
            .setReceiverApplicationId(
                context.getString(tv.accedo.ott.flow.tva.quebecor.R.string.receiver_application_id)
            )
            .build()
    }

    /**
     * Null tells the framework there are no extra providers.
     */
    override fun getAdditionalSessionProviders(context: Context): MutableList<SessionProvider>? {
        return null
    }
}
