/*
 * Declares cast operations: init, attaching a MediaRouteButton, exposing CastContext, checking
 * session activity, disconnecting and registering a connection listener.
 */
package h.a.a.g.cast;

import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.framework.CastContext;

public interface CastController {
    void attachRouteButton(MediaRouteButton mediaRouteButton);

    void disconnect();

    CastContext getCastContext();

    void init();

    boolean isSessionActive();

    void setStateListener(CastConnectionListener listener);
}
