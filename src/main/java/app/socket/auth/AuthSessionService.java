/*
 * Keeps the socket connection's user session. Its only working step is authenticateWithToken,
 * which saves the given token through the inherited defaults helper; the other overrides return
 * null, false or Unit without doing anything. SubscribeCallback reads this object's session field
 * for the socket token.
 */
package app.socket.auth;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.squareup.moshi.Moshi;

import java.util.HashMap;
import java.util.Map;

import app.auth.AuthSessionManager;
import app.preferences.PreferencesStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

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
        return false;
    }

    @Override
    public Object authenticateWithToken(String token, Continuation<? super Unit> $completion) {
        // Returns Unit right away, so callers never suspend, and the token is saved before the
        // return.
        saveSessionWithDefaults(this, token, null, null, null, null, 30, null);
        return Unit.INSTANCE;
    }

    @Override
    public Object refreshSession(Continuation<? super Unit> $completion) {
        return Unit.INSTANCE;
    }

    @Override
    public Object awaitLogout(Continuation<? super Unit> $completion) {
        return Unit.INSTANCE;
    }

    @Override
    public String buildQueryString(Map<String, String> additionalParams) {
        return null;
    }

    public AuthSessionService(PreferencesStore propertiesService, Moshi moshi) {
        super(propertiesService, moshi, "socket_user_session");
    }
}
