/*
 * Keeps the current UserSession in memory and persists it as JSON in a PreferencesStore under a
 * caller-supplied key. The constructor builds a Moshi adapter and then calls loadSession, so a
 * previously saved session is restored before any other call. saveSession writes the new session
 * and, when an access token is given, also writes the IS_CONNECTED flag and the subscription list.
 * disconnect clears all three. Subclasses supply the remaining AuthService methods.
 */
package app.auth;

import com.sydarix.qub.common.authentication.dto.UserSession;

import app.mapper.ContentMappersKt;
import app.preferences.PreferencesStore;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

import lombok.SneakyThrows;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public abstract class AuthSessionManager implements AuthService {
    /**
     * Null means no session; isConnected checks this field, not the stored IS_CONNECTED
     * preference.
     */
    public UserSession session;
    public final PreferencesStore propertiesService;
    public final String sessionKey;
    public final JsonAdapter<UserSession> sessionAdapter;

    public AuthSessionManager(PreferencesStore propertiesService, Moshi moshi, String sessionKey) {
        Intrinsics.checkNotNullParameter(propertiesService, "propertiesService");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(sessionKey, "sessionKey");

        this.propertiesService = propertiesService;
        this.sessionKey = sessionKey;
        JsonAdapter<UserSession> adapter = moshi.adapter(UserSession.class);
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(UserSession::class.java)");
        this.sessionAdapter = adapter;

        // Called last because it reads propertiesService, sessionKey and sessionAdapter, which
        // must already be assigned.
        loadSession();
    }

    // AuthService
    @Override
    public UserSession getSession() {
        return session;
    }

    @Override
    public void disconnect() {
        // Clears the in-memory session, then the stored JSON, then stores IS_CONNECTED false and
        // an empty subscription list, undoing each write saveSession makes.
        session = null;
        propertiesService.remove(sessionKey);
        List<String> emptyList = (List) EmptyList.INSTANCE;

        PreferencesStore preferences = propertiesService;
        Intrinsics.checkNotNullParameter(preferences, "$this$setConnected");
        preferences.putBoolean("IS_CONNECTED", false);
        ContentMappersKt.setUserSubscriptions(propertiesService, emptyList);
    }

    @Override
    public boolean isConnected() {
        return session != null;
    }

    // Internal loader
    @SneakyThrows
    public final void loadSession() {
        String json = propertiesService.getString(sessionKey, null);
        // With no stored value the session is left untouched, which is null on first construction.
        // @SneakyThrows lets the adapter's IOException for malformed JSON escape unchecked.
        if (json != null) {
            session = sessionAdapter.fromJson(json);
        }
    }

    // Connection state and subscriptions are only updated when an access token is given
    public final void saveSession(String id, String name, String accessToken, String refreshToken, List<String> subscriptions) {
        Intrinsics.checkNotNullParameter(subscriptions, "subscriptions");

        // The session is always replaced and persisted, even when both tokens are null.
        session = new UserSession(id, name, accessToken, refreshToken);

        PreferencesStore preferences = propertiesService;
        String key = sessionKey;
        String json = sessionAdapter.toJson(session);
        Intrinsics.checkNotNullExpressionValue(json, "userSessionAdapter.toJson(session)");
        preferences.putString(key, json);

        if (accessToken != null) {
            // An empty token stores IS_CONNECTED false and a non-empty one stores true; for
            // example "" gives false and "abc" gives true.
            boolean connected = accessToken.length() > 0;

            PreferencesStore preferences2 = propertiesService;
            Intrinsics.checkNotNullParameter(preferences2, "$this$setConnected");
            preferences2.putBoolean("IS_CONNECTED", connected);

            ContentMappersKt.setUserSubscriptions(propertiesService, subscriptions);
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
        // Bit 1 nulls the id and bit 16 substitutes an empty subscription list. Other bits and the
        // trailing Object are ignored, so flags 17 saves with a null id and no subscriptions.
        if ((flags & 1) != 0) id = null;

        instance.saveSession(id, name, accessToken, refreshToken, (flags & 16) != 0 ? (List) EmptyList.INSTANCE : subscriptions);
    }
}
