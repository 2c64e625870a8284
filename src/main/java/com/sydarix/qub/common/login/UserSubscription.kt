/*
 * Abstract base that exposes whether the user is subscribed.
 */
package com.sydarix.qub.common.login

import androidx.annotation.Keep

@Keep
abstract class UserSubscription(val isSubscribed: Boolean)
