/*
 * Navigation argument choice read by the full-screen player's onCreate; NONE never triggers a
 * reload.
 */
package com.sydarix.qub.toolbox.music.player

enum class ShufflePlayStatus {
    PLAY, SHUFFLE, NONE
}
