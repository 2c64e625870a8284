/*
 * Wraps the shared Cast context for the app. init fetches the CastContext for the stored Context
 * and registers a CastStateHandler, which reads this object's public fields directly.
 * attachRouteButton wires a MediaRouteButton, and setStateListener stores the callback that the
 * handler notifies, so either field may still be null when a state change arrives. isSessionActive
 * and disconnect ignore the stored castContext and look up the shared instance again on each call.
 */
package app.cast;

import android.view.View;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import h.a.a.g.cast.CastController;
import h.a.a.g.cast.CastConnectionListener;

import app.feature.access.FeatureAccess;

import kotlin.jvm.internal.Intrinsics;

public final class CastManager implements CastController {
    public CastContext castContext;
    public CastConnectionListener statusListener;
    public MediaRouteButton mediaRouteButton;
    public Context context;
    /**
     * Read by CastStateHandler, which puts its whole reaction to each state change behind a check
     * on this service.
     */
    public final FeatureAccess featureFlagService;

    public CastManager(Context context2, FeatureAccess featureAccess) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(featureAccess, "featureFlagService");
        this.context = context2;
        this.featureFlagService = featureAccess;
    }

    @Override
    public void init() {
        CastContext sharedInstance = CastContext.getSharedInstance(this.context);
        this.castContext = sharedInstance;
        // When no shared instance comes back, castContext stays null and no handler is registered,
        // so state changes never touch the route button.
        if (sharedInstance != null) {
            sharedInstance.addCastStateListener(new CastStateHandler(this));
        }
    }

    @Override
    public void attachRouteButton(MediaRouteButton mediaRouteButton2) {
        Intrinsics.checkNotNullParameter(mediaRouteButton2, "mediaRouteButton");
        this.mediaRouteButton = mediaRouteButton2;
        CastButtonFactory.setUpMediaRouteButton(this.context, mediaRouteButton2);
        CastContext castContext2 = this.castContext;
        // With a context reporting state 1 the button's visibility is left as it was; otherwise it
        // is made visible, including when init has not run yet.
        if (castContext2 == null || castContext2.getCastState() != 1) {
            mediaRouteButton2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public CastContext getCastContext() {
        return this.castContext;
    }

    @Override
    public boolean isSessionActive() {
        // Returns true only when a remote media client exists and is playing or paused; a session
        // whose client is in neither state returns false.
        CastContext sharedInstance = CastContext.getSharedInstance();
        if (sharedInstance != null) {
            SessionManager sessionManager = sharedInstance.getSessionManager();
            if (sessionManager != null) {
                CastSession castSession = sessionManager.getCurrentCastSession();
                if (castSession != null) {
                    RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
                    if (remoteMediaClient != null && (remoteMediaClient.isPlaying() || remoteMediaClient.isPaused())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void disconnect() {
        CastContext sharedInstance = CastContext.getSharedInstance();
        if (sharedInstance != null) {
            SessionManager sessionManager = sharedInstance.getSessionManager();
            if (sessionManager != null) {
                // Passing true to endCurrentSession asks the Cast framework to stop casting on the
                // receiver as well as ending the local session.
                sessionManager.endCurrentSession(true);
            }
        }
    }

    @Override
    public void setStateListener(CastConnectionListener castStateListener2) {
        Intrinsics.checkNotNullParameter(castStateListener2, "castStatusListener");
        // Replaces any earlier listener; the handler reads this field at each state change, so a
        // listener set after init still gets later events.
        this.statusListener = castStateListener2;
    }
}
