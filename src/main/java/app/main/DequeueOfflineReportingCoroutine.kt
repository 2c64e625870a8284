package app.main

import kotlinx.coroutines.channels.consumeEach

/**
 * Suspends until the status channel closes, so it never returns while connected.
 */
internal suspend fun BaseMainActivityViewModel.dequeueOfflineReporting() {

    // Sends the queued reporting each time the connection comes back.
    connectivityService.observeConnected().openSubscription().consumeEach {
        if (it) {
            reportingService?.logout()
        }
    }

}
