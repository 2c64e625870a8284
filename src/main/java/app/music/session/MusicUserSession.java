/*
 * Session manager whose authorization depends only on the stored subscription list. isAuthorized
 * reads that list from PreferencesStore and writes the result back as IS_SUBSCRIBED. Token login
 * saves the token through the base class helper. Refresh and logout return Unit immediately, and
 * the login-intent, query-string and redirect hooks return null. The base class also receives the
 * name music_user_session together with the same store and Moshi.
 */
package app.music.session;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.auth.AuthSessionManager;
import app.mapper.ContentMappersKt;
import app.preferences.PreferencesStore;

import com.squareup.moshi.Moshi;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class MusicUserSession extends AuthSessionManager {

    public final PreferencesStore propertiesService2;

    public MusicUserSession(PreferencesStore propertiesService, Moshi moshi) {
        // super runs before the null checks, so the base class is built with the given store and
        // Moshi even if they are null.
        super(propertiesService, moshi, "music_user_session");
        Intrinsics.checkNotNullParameter(propertiesService, "propertiesService");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.propertiesService2 = propertiesService;
    }

    @Override
    public boolean isAuthorized() {
        // Authorization holds when the subscriptions contain either "qubmq" or "qubmq-household".
        // The list is fetched once for each check, so the second fetch happens only when the first
        // check fails.
        boolean z = ContentMappersKt.getUserSubscriptions(this.propertiesService2).contains("qubmq") || ContentMappersKt.getUserSubscriptions(this.propertiesService2).contains("qubmq-household");
        PreferencesStore propertiesService = this.propertiesService2;
        Intrinsics.checkNotNullParameter(propertiesService, "$this$setSubscribed");
        // Every call overwrites IS_SUBSCRIBED with the fresh result, so a call made after a
        // subscription disappears from the list stores false.
        propertiesService.putBoolean("IS_SUBSCRIBED", z);
        return z;
    }

    @Override
    public Object refreshSession(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object awaitLogout(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object authenticateWithToken(String str, Continuation<? super Unit> continuation) {
        // Only the token str is given a value; the other session fields are passed as null.
        AuthSessionManager.saveSessionWithDefaults(this, str, null, null, null, null, 30, null);
        return Unit.INSTANCE;
    }

    @Override
    public Intent buildLoginIntent(Context context, HashMap<String, String> hashMap) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(hashMap, "additionalParams");
        // Returns null even though the context and params must be non-null to pass the checks
        // above.
        return null;
    }

    @Override
    public String buildQueryString(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "additionalParams");
        // Returns null after requiring a non-null parameter map, which is otherwise unused.
        return null;
    }

    @Override
    public Uri getRedirectUri() {
        return null;
    }
}
