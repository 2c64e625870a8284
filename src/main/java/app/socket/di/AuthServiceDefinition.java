package app.socket.di;

import h.p.a.f0;

import w.w.b.p;
import w.w.c.j;
import w.w.c.x;

import app.preferences.PreferencesStore;
import app.socket.auth.AuthSessionService;

/**
 * Creates the socket AuthSessionService from the unqualified PreferencesStore and f0 in the scope.
 */
public final class AuthServiceDefinition extends j implements p {
    public static final AuthServiceDefinition INSTANCE = new AuthServiceDefinition();

    @Override
    public Object p(Object receiver, Object params) {
        v0.b.c.o.a scope = (v0.b.c.o.a) receiver;
        PreferencesStore propertiesService = (PreferencesStore) scope.b(x.a(PreferencesStore.class), null, null);
        f0 moshi = (f0) scope.b(x.a(f0.class), null, null);

        return new AuthSessionService(propertiesService, moshi);
    }

    public AuthServiceDefinition() {
        super(2);
    }
}
