/*
 * Carries an analytics source type and optional source content id, and implements Parcelable by
 * hand so they can be passed through Android parcels.
 */
package com.sydarix.qub.common.media.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AnalyticsDto(
    val sourceType: String,
    val sourceContentId: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel, or the two values swap.
        parcel.writeString(sourceType)
        parcel.writeString(sourceContentId)
    }

    companion object CREATOR : Parcelable.Creator<AnalyticsDto> {
        override fun createFromParcel(parcel: Parcel): AnalyticsDto {
            // sourceType is non-null, so a parcel holding null there throws here.
            return AnalyticsDto(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<AnalyticsDto?> {
            return arrayOfNulls(size)
        }
    }
}
