/*
 * Four download states; NONE is a separate value from NOT_DOWNLOADED.
 */
package com.sydarix.qub.toolbox.moreMenu.action

enum class DownloadActionState {
    NONE,
    DOWNLOADING,
    DOWNLOADED,
    NOT_DOWNLOADED
}
