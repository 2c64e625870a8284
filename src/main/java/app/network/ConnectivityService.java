/*
 * Connectivity state: a synchronous check, and a Kotlin coroutine broadcast channel of Boolean
 * connection updates for each subscriber.
 */
package app.network;

import kotlinx.coroutines.channels.BroadcastChannel;

public interface ConnectivityService {
    boolean isConnected();

    BroadcastChannel<Boolean> observeConnected();
}
