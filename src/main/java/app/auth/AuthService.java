/*
 * Declares the authentication contract: building a login Intent and redirect Uri, authenticating
 * with a JWT, refreshing the session, awaiting logout, and reading session and connection state.
 * The Object-returning methods take a Kotlin Continuation, so they are suspend functions seen from
 * Java.
 */
package app.auth;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sydarix.qub.common.authentication.dto.UserSession;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AuthService {

    void disconnect();

    Object refreshSession(Continuation<? super Unit> continuation);

    String buildQueryString(Map<String, String> params);

    public boolean isConnected();
    public boolean isAuthorized();
    UserSession getSession();
    Object authenticateWithToken(String jwt, Continuation<? super Unit> continuation);
    Object awaitLogout(Continuation<? super Unit> continuation);
    Uri getRedirectUri();
    Intent buildLoginIntent(Context context, HashMap<String, String> params);
}
