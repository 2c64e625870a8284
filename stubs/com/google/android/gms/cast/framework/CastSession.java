// Stand-in for the Cast framework of Google Play services (it runs only inside Play services, which the
// host lacks): only the members the app calls.
package com.google.android.gms.cast.framework;

import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/** A session with the device of a route: connected once the device reports the route connected. */
public class CastSession {
    final MediaRouter.RouteInfo route;
    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();

    CastSession(MediaRouter.RouteInfo route) {
        this.route = route;
    }

    public boolean isConnected() {
        return route.getConnectionState() == MediaRouter.RouteInfo.CONNECTION_STATE_CONNECTED;
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return remoteMediaClient;
    }
}
