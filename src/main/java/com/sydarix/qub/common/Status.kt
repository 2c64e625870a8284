package com.sydarix.qub.common

/**
 * Allow to differentiate the result of a request to a repository useful to know how to
 * treat the response.
 * Immutable class.
 */
enum class Status {
    /**
     * Only two outcomes exist, so a check on status covers every case.
     */
    SUCCESS,
    ERROR
}
