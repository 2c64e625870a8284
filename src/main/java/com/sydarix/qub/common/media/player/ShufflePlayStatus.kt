/*
 * Three states: play, shuffle, or none.
 */
package com.sydarix.qub.common.media.player

enum class ShufflePlayStatus {
    PLAY,
    SHUFFLE,
    NONE
}
