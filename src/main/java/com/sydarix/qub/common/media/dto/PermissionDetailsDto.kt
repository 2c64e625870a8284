/*
 * Holds twelve nullable lock-related strings and converts them in two ways: to and from a map
 * through MapSerializable, and across an Android Parcel. Map keys equal the property names. Parcel
 * writes and reads both follow declaration order. fromMap turns a missing or null entry into an
 * empty string, whereas a parcel round trip keeps nulls as null.
 */
package com.sydarix.qub.common.media.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import mapping.MapSerializable

/**
 * représente les données de configuration pour personnaliser les messages
 * du verrou
 */
@Keep
data class PermissionDetailsDto(
    val lockTitle: String? = "",
    val lockImage:String? = "",
    val lockMessage:String? = "",
    val unlockMessage:String? = "",
    val unlockLink:String? = "",
    val helpText:String? = "",
    val helpLink:String? = "",
    val helpMessage:String? = "",
    val userStatusText:String? = "",
    val userStatusMessageLink:String? = "",
    val userStatusMessage:String? = "",
    val multiDeviceWarningMessage:String? = ""
): MapSerializable, Parcelable {

    /**
     * Stores every field, nulls included, under its property name, overwriting any existing
     * entries with those keys.
     */
    override fun toMap(map: MutableMap<Any, Any?>) {
        map["lockTitle"] = lockTitle
        map["lockImage"] = lockImage
        map["lockMessage"] = lockMessage
        map["unlockMessage"] = unlockMessage
        map["unlockLink"] = unlockLink
        map["helpText"] = helpText
        map["helpLink"] = helpLink
        map["helpMessage"] = helpMessage
        map["userStatusText"] = userStatusText
        map["userStatusMessageLink"] = userStatusMessageLink
        map["userStatusMessage"] = userStatusMessage
        map["multiDeviceWarningMessage"] = multiDeviceWarningMessage
    }

    /**
     * Builds a new instance from the map and leaves this one unchanged. Each value passes through
     * toString, so a non-string entry such as 5 becomes "5".
     */
    override fun fromMap(map: Map<Any, Any?>): PermissionDetailsDto {
        return PermissionDetailsDto(
            map["lockTitle"]?.toString() ?: "",
            map["lockImage"]?.toString() ?: "",
            map["lockMessage"]?.toString() ?: "",
            map["unlockMessage"]?.toString() ?: "",
            map["unlockLink"]?.toString() ?: "",
            map["helpText"]?.toString() ?: "",
            map["helpLink"]?.toString() ?: "",
            map["helpMessage"]?.toString() ?: "",
            map["userStatusText"]?.toString() ?: "",
            map["userStatusMessageLink"]?.toString() ?: "",
            map["userStatusMessage"]?.toString() ?: "",
            map["multiDeviceWarningMessage"]?.toString() ?: ""
        )
    }

    /**
     * Nothing written to the parcel is a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * Write order must match the read order in createFromParcel: the fields in declaration order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lockTitle)
        parcel.writeString(lockImage)
        parcel.writeString(lockMessage)
        parcel.writeString(unlockMessage)
        parcel.writeString(unlockLink)
        parcel.writeString(helpText)
        parcel.writeString(helpLink)
        parcel.writeString(helpMessage)
        parcel.writeString(userStatusText)
        parcel.writeString(userStatusMessageLink)
        parcel.writeString(userStatusMessage)
        parcel.writeString(multiDeviceWarningMessage)
    }

    /**
     * The companion is named CREATOR, the field name Android looks up to rebuild Parcelable
     * objects.
     */
    companion object CREATOR : Parcelable.Creator<PermissionDetailsDto> {
        /**
         * Reads the twelve strings by position into the constructor, so the argument order must
         * follow writeToParcel exactly. A swapped pair would silently put text into the wrong
         * field.
         */
        override fun createFromParcel(parcel: Parcel): PermissionDetailsDto {
            return PermissionDetailsDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<PermissionDetailsDto?> {
            return arrayOfNulls(size)
        }
    }
}
