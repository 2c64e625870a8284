/*
 * Copies each connectivity value from the subscription into the track menu's enabled state until
 * the channel closes.
 */
package app.player.trackmenu

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

class ObserveConnectionStatusAction(private val viewModel: TrackMoreMenuViewModel) {
    suspend operator fun CoroutineScope.invoke() {
        viewModel.connectivityService.observeConnected().openSubscription().consumeEach { connected ->
            viewModel.enabledState.value = connected
        }
    }
}
