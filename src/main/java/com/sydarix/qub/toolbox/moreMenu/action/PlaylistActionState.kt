/*
 * Three playlist states with no data; NONE is distinct from NOT_ADDED.
 */
package com.sydarix.qub.toolbox.moreMenu.action

enum class PlaylistActionState {
    NONE,
    ADDED,
    NOT_ADDED
}
