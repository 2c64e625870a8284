/*
 * Permission constants with string values; the two household ones use lowercase hyphenated values.
 */
package com.sydarix.qub.common.media.dto

enum class PermissionEnum(val value: String) {
    VIDEOTRON("VIDEOTRON"),
    PUBLIC("PUBLIC"),
    TVASD("TVASD"),
    VRAI("VRAI"),
    QUB_MQ_HOUSEHOLD("qubmq-household"),
    QUB_MQ_HOUSEHOLD_ADV("qubmq-household-adv")
}
