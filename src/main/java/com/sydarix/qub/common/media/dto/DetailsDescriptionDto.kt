package com.sydarix.qub.common.media.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DetailsDescriptionDto (val title: String = "", val description: String, val copyright: String = "") : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(copyright)
    }
    class ParcelCreator : Parcelable.Creator<DetailsDescriptionDto> {
        override fun createFromParcel(source: Parcel): DetailsDescriptionDto = DetailsDescriptionDto(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!
        )

        override fun newArray(size: Int): Array<DetailsDescriptionDto?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Android looks for a Parcelable's
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DetailsDescriptionDto> = ParcelCreator()
    }
}
