package com.sydarix.qub.media.service

/**
 * Represent the possible direction to be used when playing relative to the current track
 */
enum class PlayDirection {
    /**
     * Play the next track
     */
    Next,

    /**
     * Play the previous track
     */
    Previous
}
