package com.sydarix.googlecast

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Parameters sent along with tracking events.
 *
 * @property platform platform reported for tracking, "Android" by default
 * @property anonymousId anonymous id used for tracking
 */
@Keep
@Parcelize
data class CastTrackingObject(
    val platform: String = "Android",
    val anonymousId: String? = ""
) : Parcelable
