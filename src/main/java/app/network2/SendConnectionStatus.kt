package app.network2

import kotlinx.coroutines.delay

class SendConnectionStatus(
    private val service: NetworkMonitor
) {

    suspend operator fun invoke() {
        // Reads the connection only after an 800 ms pause, then passes the result to
        // connectionState.u.
        delay(800)
        val isConnected = service.isConnected()
        service.connectionState.u(isConnected)
    }
}
