package com.sydarix.qub.common

import androidx.annotation.Keep

/**
 * A generic class that holds a value with its loading status.
 * Generic class for the common result of an access to a repository.
 */
@Keep
data class CommonResult<out T>(
    val status: Status,
    val data: T?,
    val exception: Exception? = null
) {
    /**
     * success always leaves exception null, so callers should branch on status rather than on
     * exception.
     */
    companion object {
        fun <T> success(data: T): CommonResult<T> {
            return CommonResult(status = Status.SUCCESS, data = data)
        }

        /**
         * Data and exception may both be null here.
         */
        fun <T> error(exception: Exception? = null, data: T? = null): CommonResult<T> {
            return CommonResult(
                status = Status.ERROR,
                data = data,
                exception = exception
            )
        }
    }
}
