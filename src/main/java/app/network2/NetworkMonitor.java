/*
 * Answers whether the active network uses Wi-Fi or cellular transport, and hands out a Boolean
 * broadcast channel through observeConnected. The constructor registers a network callback with
 * the ConnectivityManager; on both onAvailable and onLost, the callback passes a
 * SendConnectionStatus built on this monitor to w.a.a.a.w0.m.g1.a.h1. isConnected queries the
 * platform afresh on each call and does not read the channel.
 */
package app.network2;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import app.network.ConnectivityService;
import app.preferences.PreferencesStore;

import kotlinx.coroutines.channels.BroadcastChannel;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkMonitor implements ConnectivityService {
    public final ConnectivityManager connectivityManager;
    public final PreferencesStore propertiesService;
    public final BroadcastChannel<Boolean> connectionState = w.a.a.a.w0.m.g1.a.b(-2);
    public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override // android.net.ConnectivityManager.NetworkCallback
        public void onAvailable(Network network) {
            // onAvailable and onLost launch the same SendConnectionStatus, so which event
            // occurred is not passed on.
            w.a.a.a.w0.m.g1.a.h1(null, new SendConnectionStatus(NetworkMonitor.this), 1, null);
        }

        @Override // android.net.ConnectivityManager.NetworkCallback
        public void onLost(Network network) {
            // Like onAvailable, this ignores the Network argument it is given.
            w.a.a.a.w0.m.g1.a.h1(null, new SendConnectionStatus(NetworkMonitor.this), 1, null);
        }
    };
    public NetworkMonitor(ConnectivityManager connectivityManager, PreferencesStore propertiesService) {
        Intrinsics.checkNotNullParameter(connectivityManager, "connectivityManager");
        Intrinsics.checkNotNullParameter(propertiesService, "propertiesService");
        this.connectivityManager = connectivityManager;
        this.propertiesService = propertiesService;
        // The callback field is already set here, because field initializers run before the
        // constructor body. The request is built without adding any capability or transport.
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), this.networkCallback);
    }

    @Override // app.network.ConnectivityService
    public boolean isConnected() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        Intrinsics.checkNotNullParameter(connectivityManager, "connectivityManager");
        // With no active network, getActiveNetwork() returns null, getNetworkCapabilities then
        // returns null too, and the result below is false.
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // Transport 1 is NetworkCapabilities.TRANSPORT_WIFI and 0 is TRANSPORT_CELLULAR. A network
        // whose only transport is something else, such as Ethernet, counts as not connected.
        return networkCapabilities != null
                && (networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0));
    }

    @Override // app.network.ConnectivityService
    public BroadcastChannel<Boolean> observeConnected() {
        // Every call returns the one channel created with this monitor.
        return this.connectionState;
    }

}
