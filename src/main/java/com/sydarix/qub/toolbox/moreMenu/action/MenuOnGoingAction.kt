/*
 * Ten data-free values: NONE plus nine actions or results on content or tracks.
 */
package com.sydarix.qub.toolbox.moreMenu.action

enum class MenuOnGoingAction {
    NONE,
    ADDING_CONTENT_TO_LIBRARY,
    REMOVING_CONTENT_FROM_LIBRARY,
    DOWNLOADING_CONTENT,
    REMOVING_DOWNLOADED_CONTENT,
    ADDING_TRACK_TO_LIBRARY,
    REMOVING_TRACK_FROM_LIBRARY,
    DOWNLOADING_TRACK,
    REMOVING_DOWNLOADED_TRACK,
    REMOVED_DOWNLOADED_CONTENT,
}
