package com.sydarix.googlecast

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Parameters sent along with tracking events.
 *
 * @property platform platform reported for tracking, "Android" by default
 * @property anonymousId anonymous id used for tracking
 */
@Keep
data class CastTrackingObject(
    val platform: String = "Android",
    val anonymousId: String? = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Write order must match the read order in createFromParcel: platform, then anonymousId.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(platform)
        parcel.writeString(anonymousId)
    }

    companion object CREATOR : Parcelable.Creator<CastTrackingObject> {
        override fun createFromParcel(parcel: Parcel): CastTrackingObject {
            return CastTrackingObject(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<CastTrackingObject?> {
            return arrayOfNulls(size)
        }
    }
}
