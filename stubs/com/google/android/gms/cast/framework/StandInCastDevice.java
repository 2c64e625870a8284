// Stand-in for the Cast framework of Google Play services (it runs only inside Play services, which the
// host lacks). This class is the stand-in's own: the one cast device of this host, which Play services'
// discovery would find on the network.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.IntentFilter;

import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouter;

/**
 * Publishes the device as a MediaRouter route for the receiver application while it is on the
 * network. Selecting the route connects to it (connecting, then connected once the device
 * answers); unselecting it disconnects. The device starts absent.
 */
public final class StandInCastDevice extends MediaRouteProvider {
    public static final String NAME = "Téléviseur du salon";
    static final String ROUTE_ID = "standin-cast-device";

    private final String category;
    private boolean present;
    private int connectionState = MediaRouter.RouteInfo.CONNECTION_STATE_DISCONNECTED;

    StandInCastDevice(Context context, String category) {
        super(context);
        this.category = category;
        publish();
    }

    /** The device joins (true) or leaves (false) the network of the running application. */
    public static void setPresent(boolean present) {
        StandInCastDevice device = CastContext.getSharedInstance().device;
        device.present = present;
        if (!present) {
            device.connectionState = MediaRouter.RouteInfo.CONNECTION_STATE_DISCONNECTED;
        }
        device.publish();
    }

    /** Whether an application holds a connection to the device. */
    public static boolean isConnected() {
        return CastContext.getSharedInstance().device.connectionState == MediaRouter.RouteInfo.CONNECTION_STATE_CONNECTED;
    }

    private void publish() {
        MediaRouteProviderDescriptor.Builder descriptor = new MediaRouteProviderDescriptor.Builder();
        if (present) {
            IntentFilter filter = new IntentFilter();
            filter.addCategory(category);
            descriptor.addRoute(new MediaRouteDescriptor.Builder(ROUTE_ID, NAME)
                    .addControlFilter(filter)
                    .setPlaybackType(MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE)
                    .setDeviceType(MediaRouter.RouteInfo.DEVICE_TYPE_TV)
                    .setEnabled(true)
                    .setCanDisconnect(true)
                    .setConnectionState(connectionState)
                    .build());
        }
        setDescriptor(descriptor.build());
    }

    private void setConnectionState(int state) {
        connectionState = state;
        publish();
    }

    @Override
    public RouteController onCreateRouteController(String routeId) {
        if (!present || !ROUTE_ID.equals(routeId)) {
            return null;
        }
        return new RouteController() {
            @Override
            public void onSelect() {
                setConnectionState(MediaRouter.RouteInfo.CONNECTION_STATE_CONNECTING);
                // The device answers after the request has gone out.
                getHandler().post(() -> {
                    if (present && connectionState == MediaRouter.RouteInfo.CONNECTION_STATE_CONNECTING) {
                        setConnectionState(MediaRouter.RouteInfo.CONNECTION_STATE_CONNECTED);
                    }
                });
            }

            @Override
            public void onUnselect(int reason) {
                setConnectionState(MediaRouter.RouteInfo.CONNECTION_STATE_DISCONNECTED);
            }
        };
    }
}
