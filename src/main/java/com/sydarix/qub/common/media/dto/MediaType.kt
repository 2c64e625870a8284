/*
 * Each constant's toString returns the decimal hash code of its name instead of the name.
 */
package com.sydarix.qub.common.media.dto

enum class MediaType {
    TRACK { override fun toString(): String = name.hashCode().toString()},
    EPISODE { override fun toString(): String =  name.hashCode().toString()},
    AUDIO { override fun toString(): String = name.hashCode().toString()}
}
