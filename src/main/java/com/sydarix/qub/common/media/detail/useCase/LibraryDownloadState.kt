package com.sydarix.qub.common.media.detail.useCase

/**
 * Enum class representing parts of the download process.
 */
enum class LibraryDownloadState {
    ADDED_AND_PENDING,
    PENDING,
    ERROR,
}
