package app.socket.auth;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import h.p.a.f0;

import java.util.HashMap;
import java.util.Map;

import app.auth.AuthSessionManager;
import app.preferences.PreferencesStore;

import w.q;
import w.t.d;

/**
 * Keeps the socket token under its own "socket_user_session" key, apart from other sessions. The
 * login-flow methods return null, false or nothing.
 */
public final class AuthSessionService extends AuthSessionManager {

    @Override
    public Uri getRedirectUri() {
        return null;
    }

    @Override
    public Intent buildLoginIntent(Context context, HashMap<String, String> additionalParams) {
        return null;
    }

    @Override
    public boolean isAuthorized() {
        // Always false, even after a token has been stored.
        return false;
    }

    @Override
    public Object authenticateWithToken(String token, d<? super q> $completion) {
        // Stores only the token, and the other session fields take their defaults. No network call
        // is made.
        saveSessionWithDefaults$default(this, token, null, null, null, null, 30, null);
        return q.a;
    }

    @Override
    public Object refreshSession(d<? super q> $completion) {
        return q.a;
    }

    @Override
    public Object awaitLogout(d<? super q> $completion) {
        return q.a;
    }

    @Override
    public String buildQueryString(Map<String, String> additionalParams) {
        return null;
    }

    public AuthSessionService(PreferencesStore propertiesService, f0 moshi) {
        super(propertiesService, moshi, "socket_user_session");
    }
}
