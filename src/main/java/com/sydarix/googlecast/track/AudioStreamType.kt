package com.sydarix.googlecast.track

/**
 * The possible audio stream types
 */
enum class AudioStreamType(val value: String) {
    /**
     * Each value equals its constant name, usable as a plain string.
     */
    RADIO("RADIO"),
    MUSIC("MUSIC")
}
