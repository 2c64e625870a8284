/*
 * Represents a transaction (address, date, amount) as library content and converts it to and from
 * a generic map. fromMap lets the base class read the map first, builds a new instance from the
 * transaction keys and combines it with this via withBase. toMap writes the same keys after the
 * base entries.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep
import com.sydarix.qub.common.media.dto.library.ContentDto
import download.DownloadableItem

@Keep
data class TransactionDto(
    val addressStreet: String? = null,
    val addressZipCode: String? = null,
    val addressCity: String? = null,
    val date: String? = null,
    val amount: Long? = null,
    override val typology: TypologyEnum = TypologyEnum.UNKNOWN,
) : ContentDto() {

    override var parentAlias: String? = ""

    override val externalId: String
        get() = id

    override fun fromMap(map: Map<Any, Any?>): TransactionDto {
        super.fromMap(map)

        // typology is not passed here, so the new instance starts as UNKNOWN.
        val ret = TransactionDto(
            addressStreet = map["addressStreet"]?.toString(),
            addressZipCode = map["addressZipCode"]?.toString(),
            addressCity = map["addressCity"]?.toString(),
            date = map["date"]?.toString(),
            amount = (map["amount"] as? Number)?.toLong(),
        )

        return ret.withBase(this) as TransactionDto
    }

    override val listOfDownloadable: List<DownloadableItem>?
        get() = null

    // Transactions are identified by their content id only
    override fun equals(other: Any?): Boolean {

        if (other !is TransactionDto) {
            return false
        }

        if (this.contentId != other.contentId) {
            return false
        }

        return true
    }

    /**
     * Hashes contentId only, matching equals, so transactions that differ just in amount or
     * address collapse into one entry in sets and map keys.
     */
    override fun hashCode(): Int {
        return contentId.hashCode()
    }

    override fun toMap(map: MutableMap<Any, Any?>) {
        super.toMap(map)

        map["addressStreet"] = addressStreet
        map["addressZipCode"] = addressZipCode
        map["addressCity"] = addressCity
        map["date"] = date
        map["amount"] = amount
    }

}
