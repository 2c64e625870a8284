/*
 * Gives the base messaging service an intent that opens MainActivity; token handling is left
 * entirely to the base class.
 */
package com.sydarix.qub.tele.fcm

import android.content.Intent
import com.sydarix.qub.tele.MainActivity
import messaging.BaseMessagingService

class TvFirebaseMessagingService : BaseMessagingService() {
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    override fun createMainIntent(): Intent = Intent(this, MainActivity::class.java)
}
