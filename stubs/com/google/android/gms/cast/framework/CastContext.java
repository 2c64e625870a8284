// Stand-in for the Cast framework of Google Play services (it runs only inside Play services, which the
// host lacks): only the members the app calls. Devices are found through androidx MediaRouter, where
// StandInCastDevice publishes the one device of this host.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.CastMediaControlIntent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The Cast context of the application: built once from the options of the provider that the
 * manifest names, it watches MediaRouter for routes to the receiver application, starts a session
 * when such a route is selected, and tells its listeners of each change of the cast state.
 */
public class CastContext {
    static final String OPTIONS_PROVIDER_KEY = "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";

    private static CastContext sharedInstance;

    private final Context context;
    private final CastOptions options;
    final MediaRouter router;
    final MediaRouteSelector selector;
    final StandInCastDevice device;
    private final SessionManager sessionManager = new SessionManager(this);
    private final List<CastStateListener> listeners = new CopyOnWriteArrayList<>();
    private int castState;

    private final MediaRouter.Callback routerCallback = new MediaRouter.Callback() {
        @Override
        public void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo route) {
            updateCastState();
        }

        @Override
        public void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo route) {
            updateCastState();
        }

        @Override
        public void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo route) {
            updateCastState();
        }

        @Override
        public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo route) {
            sessionManager.startSession(route);
        }

        @Override
        public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo route) {
            sessionManager.routeUnselected(route);
        }
    };

    private CastContext(Context context, CastOptions options) {
        this.context = context;
        this.options = options;
        router = MediaRouter.getInstance(context);
        selector = new MediaRouteSelector.Builder()
                .addControlCategory(CastMediaControlIntent.categoryForCast(options.getReceiverApplicationId()))
                .build();
        device = new StandInCastDevice(context, selector.getControlCategories().get(0));
        router.addProvider(device);
        router.addCallback(selector, routerCallback, MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY);
        castState = computeCastState();
    }

    /** The context built by getSharedInstance(Context), or null before it. */
    public static CastContext getSharedInstance() {
        return sharedInstance;
    }

    /**
     * The application's context, built on the first call from the manifest's options provider.
     * The host starts a new application, as a new process, for each test; it gets a new context.
     */
    public static CastContext getSharedInstance(Context context) {
        Context application = context.getApplicationContext();
        if (sharedInstance == null || sharedInstance.context != application) {
            sharedInstance = new CastContext(application, optionsProvider(application).getCastOptions(application));
        }
        return sharedInstance;
    }

    private static OptionsProvider optionsProvider(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String name = metaData == null ? null : metaData.getString(OPTIONS_PROVIDER_KEY);
            if (name == null) {
                throw new IllegalStateException("The manifest names no " + OPTIONS_PROVIDER_KEY);
            }
            return (OptionsProvider) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Can't build the Cast options provider", e);
        }
    }

    public CastOptions getCastOptions() {
        return options;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public int getCastState() {
        return castState;
    }

    public void addCastStateListener(CastStateListener listener) {
        listeners.add(listener);
    }

    private int computeCastState() {
        CastSession session = sessionManager.getCurrentCastSession();
        if (session != null) {
            return session.isConnected() ? CastState.CONNECTED : CastState.CONNECTING;
        }
        return router.isRouteAvailable(selector, MediaRouter.AVAILABILITY_FLAG_IGNORE_DEFAULT_ROUTE)
                ? CastState.NOT_CONNECTED : CastState.NO_DEVICES_AVAILABLE;
    }

    /** Recomputes the state from the session and the routes; listeners hear only a change. */
    void updateCastState() {
        int state = computeCastState();
        if (state != castState) {
            castState = state;
            for (CastStateListener listener : listeners) {
                listener.onCastStateChanged(state);
            }
        }
    }
}
