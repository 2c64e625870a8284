package app.network;

import l0.a.u2.h_2;

/**
 * Source of network state; ReconnectDelayCheck branches on isConnected.
 */
public interface ConnectivityService {
    boolean isConnected();

    h_2<Boolean> observeConnected();
}
