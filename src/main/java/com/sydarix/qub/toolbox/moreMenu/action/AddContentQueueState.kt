/*
 * Enumerates three states with no data: ADDED, NOT_ADDED and TRACKS_NOT_RIGHTS.
 */
package com.sydarix.qub.toolbox.moreMenu.action

enum class AddContentQueueState {
    ADDED,
    NOT_ADDED,
    TRACKS_NOT_RIGHTS
}
