package app.auth;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sydarix.qub.common.authentication.dto.UserSession;

import java.util.HashMap;
import java.util.Map;

import w.q;
import w.t.d;

/**
 * Defines session access, login and logout, and the redirect used for sign-in.
 */
public interface AuthService {

    void disconnect();

    Object refreshSession(d<? super q> continuation);

    String buildQueryString(Map<String, String> params);

    /**
     * isConnected and isAuthorized are separate checks, so implementations may answer them
     * differently.
     */
    public boolean isConnected();
    public boolean isAuthorized();
    UserSession getSession();
    Object authenticateWithToken(String jwt, d<? super q> continuation);
    Object awaitLogout(d<? super q> continuation);
    Uri getRedirectUri();
    /**
     * Extra login parameters are passed as a HashMap when the intent is built.
     */
    Intent buildLoginIntent(Context context, HashMap<String, String> params);
}
