package network

import java.io.IOException

/**
 * A request that failed for want of a network.
 */
class NetworkException(cause: IOException) : Exception(cause.message, cause)
