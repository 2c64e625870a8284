/*
 * Enumerates three download-only states and carries no data of its own.
 */
package com.sydarix.qub.common.library

enum class DownloadOnlyState {
    NOT_CONNECTED,
    WAS_ON,
    WAS_OFF
}
