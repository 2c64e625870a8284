package app.network2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SendConnectionStatus(
    private val service: NetworkMonitor
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Reads the connection only after an 800 ms pause, then passes the result to
        // connectionState.trySend.
        delay(800)
        val isConnected = service.isConnected()
        service.connectionState.trySend(isConnected)
    }
}
