package com.sydarix.qub.common.configuration

/**
 * CACHED lets cached data be used before the first request completes.
 */
enum class ConfigState {
    /**
     * The first request is not launched
     */
    EMPTY,

    /**
     * The first request is running
     */
    DOWNLOADING,

    /**
     * The first request was executed
     */
    DOWNLOADED,

    /**
     * There is a cache downloaded, but the first request is not executed yet
     */
    CACHED,

    /**
     * Request error
     */
    ERROR,
}
