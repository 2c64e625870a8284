// Stand-in for the Cast framework of Google Play services (it runs only inside Play services, which the
// host lacks): only the members the app calls.
package com.google.android.gms.cast.framework;

import androidx.mediarouter.media.MediaRouter;

/** Holds the session on the selected cast route: started when the route is selected, ended with it. */
public class SessionManager {
    private final CastContext castContext;
    private CastSession currentSession;

    SessionManager(CastContext castContext) {
        this.castContext = castContext;
    }

    public CastSession getCurrentCastSession() {
        return currentSession;
    }

    /**
     * Ends the current session and lets its route go. With stopCasting the receiver also stops
     * what it plays.
     */
    public void endCurrentSession(boolean stopCasting) {
        CastSession session = currentSession;
        if (session == null) {
            return;
        }
        currentSession = null;
        if (stopCasting) {
            session.getRemoteMediaClient().stop();
        }
        if (session.route.isSelected()) {
            castContext.router.unselect(stopCasting ? MediaRouter.UNSELECT_REASON_STOPPED : MediaRouter.UNSELECT_REASON_DISCONNECTED);
        }
        castContext.updateCastState();
    }

    void startSession(MediaRouter.RouteInfo route) {
        if (!route.matchesSelector(castContext.selector)) {
            return;
        }
        if (currentSession != null && currentSession.route != route) {
            endCurrentSession(false);
        }
        currentSession = new CastSession(route);
        castContext.updateCastState();
    }

    void routeUnselected(MediaRouter.RouteInfo route) {
        if (currentSession != null && currentSession.route == route) {
            endCurrentSession(false);
        }
    }
}
