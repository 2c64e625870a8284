package app.auth;

import com.sydarix.qub.common.authentication.dto.UserSession;

import app.mapper.ContentMappersKt;
import app.preferences.PreferencesStore;

import h.p.a.f0;
import h.p.a.u;

import java.util.List;

import w.s.r;
import w.w.c.i;

/**
 * Keeps the user session in memory and mirrors it as JSON in preferences under sessionKey.
 */
public abstract class AuthSessionManager implements AuthService {
    public UserSession session;
    public final PreferencesStore propertiesService;
    public final String sessionKey;
    public final u<UserSession> sessionAdapter;

    public AuthSessionManager(PreferencesStore propertiesService, f0 moshi, String sessionKey) {
        i.f(propertiesService, "propertiesService");
        i.f(moshi, "moshi");
        i.f(sessionKey, "sessionKey");

        // The store, key and adapter must be assigned before loadSession, because it reads all
        // three.
        this.propertiesService = propertiesService;
        this.sessionKey = sessionKey;
        u<UserSession> adapter = moshi.a(UserSession.class);
        i.b(adapter, "moshi.adapter(UserSession::class.java)");
        this.sessionAdapter = adapter;

        // Restores any stored session during construction, so isConnected is accurate as soon as
        // the manager exists.
        loadSession();
    }

    // AuthService
    @Override
    public UserSession getSession() {
        return session;
    }

    @Override
    public void disconnect() {
        // Clears the in-memory session, then records disconnected and stores an empty subscription
        // list.
        session = null;
        propertiesService.contains(sessionKey);
        List<String> emptyList = (List) r.b;

        PreferencesStore preferences = propertiesService;
        i.f(preferences, "$this$setConnected");
        preferences.putBoolean2("IS_CONNECTED", false);
        ContentMappersKt.saveUserSubscriptions(propertiesService, emptyList);
    }

    @Override
    public boolean isConnected() {
        // Based only on the in-memory session, not on the stored IS_CONNECTED flag.
        return session != null;
    }

    // Internal loader
    public final void loadSession() {
        String json = propertiesService.getString(sessionKey, null);
        // With no stored JSON, session keeps its current value, which is null on first use.
        if (json != null) {
            session = sessionAdapter.b(json);
        }
    }

    // Connection state and subscriptions are only updated when an access token is given
    public final void saveSession(String id, String name, String accessToken, String refreshToken, List<String> subscriptions) {
        i.f(subscriptions, "subscriptions");

        // The session is always replaced and persisted, even when accessToken is null.
        session = new UserSession(id, name, accessToken, refreshToken);

        PreferencesStore preferences = propertiesService;
        String key = sessionKey;
        String json = sessionAdapter.e(session);
        i.b(json, "userSessionAdapter.toJson(session)");
        preferences.putString2(key, json);

        if (accessToken != null) {
            // An empty token is stored as not connected. Its subscriptions are still saved.
            boolean connected = accessToken.length() > 0;

            PreferencesStore preferences2 = propertiesService;
            i.f(preferences2, "$this$setConnected");
            preferences2.putBoolean2("IS_CONNECTED", connected);

            ContentMappersKt.saveUserSubscriptions(propertiesService, subscriptions);
        }
    }

    /**
     * Default-argument bridge for saveSession.
     */
    public static void saveSessionWithDefaults(
            AuthSessionManager instance,
            String id,
            String name,
            String accessToken,
            String refreshToken,
            List<String> subscriptions,
            int flags,
            Object ignored
    ) {
        if ((flags & 1) != 0) id = null;

        instance.saveSession(id, null, null, null, (flags & 16) != 0 ? (List) r.b : null);
    }
}
