package com.sydarix.qub.common.download.dto

/**
 * Enum class representing the different download states.
 */
enum class DownloadState {
    PENDING,
    DOWNLOADING,
    DOWNLOADED,
    ERROR,
    NONE,
    CANCELING,
}
