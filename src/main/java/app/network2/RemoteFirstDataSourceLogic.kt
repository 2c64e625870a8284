package app.network2

import app.network.error.QuietIoException
import com.sydarix.qub.common.CommonResult
import com.sydarix.qub.common.Status

/**
 * A generic base class for a data source that follows the "Remote First, Local Fallback" strategy.
 *
 * @param Input The type of the input parameter for the data fetch operations.
 * @param Output The type of the data being returned.
 */
abstract class RemoteFirstDataSourceLogic<Input, Output> {

    /**
     * Attempts to fetch data from the remote source.
     *
     * @param input The input parameters for fetching the data.
     * @return A CommonResult containing the data on success, or an exception on failure.
     */
    abstract suspend fun fetchRemote(input: Input): CommonResult<out Output>

    /**
     * Attempts to fetch data from the local source.
     *
     * @param input The input parameters for fetching the data.
     * @return A CommonResult containing the data on success, or an exception on failure.
     */
    abstract suspend fun fetchLocal(input: Input): CommonResult<out Output>

    /**
     * Executes the main logic. It calls fetchRemote first and falls back to fetchLocal
     * only if the remote call fails due to a [QuietIoException].
     *
     * @param input The parameters to be passed to the fetch methods.
     * @return The final CommonResult from either the remote or local source.
     */
    suspend operator fun invoke(input: Input): CommonResult<out Output> {
        // Remote is always tried first, so fetchLocal runs at most once and only after fetchRemote
        // returns.
        val response = fetchRemote(input)
        // Only an ERROR carrying a QuietIoException falls back. Any other error, or a success, is
        // returned from the remote call unchanged.
        return if (response.status == Status.ERROR && response.exception is QuietIoException) {
            // The local result is returned as is, even when it is also an error.
            fetchLocal(input)
        } else {
            response
        }
    }
}
