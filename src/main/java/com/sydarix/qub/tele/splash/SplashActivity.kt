/*
 * Ends the splash screen by reporting success to the caller and closing with no transition
 * animation.
 */
package com.sydarix.qub.tele.splash

import android.app.Activity
import app.config.ConfigFragment

class SplashActivity : ConfigFragment() {
    override fun finishSplash() {
        super.finishSplash()
        setResult(Activity.RESULT_OK)
        finish()
        @Suppress("DEPRECATION")
        overridePendingTransition(0, 0)
    }
}
