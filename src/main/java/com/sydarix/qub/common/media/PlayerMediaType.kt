package com.sydarix.qub.common.media

/**
 * Type of media. If AUDIO, only sound, if VIDEO, sound and image.
 */
enum class PlayerMediaType {
    AUDIO, VIDEO
}
