package com.sydarix.qub.toolbox.music.queue

/**
 * Result for the Playback queue add content request
 */
enum class AddContentQueueState {
    ADDED,
    NOT_ADDED,
    /**
     * Kept apart from NOT_ADDED so a rights refusal can be told apart.
     */
    TRACKS_NOT_RIGHTS
}
