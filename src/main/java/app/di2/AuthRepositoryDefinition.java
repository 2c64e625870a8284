package app.di2;

import app.auth.AuthService;
import app.player.api2.TrackApi;
import app.auth.qobuz.QobuzLoginProvider;

/**
 * Builds a QobuzLoginProvider from TrackApi and two AuthService bindings.
 */
public final class AuthRepositoryDefinition extends w.w.c.j implements w.w.b.p {
    public static final AuthRepositoryDefinition instance = new AuthRepositoryDefinition();

    public AuthRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object p(Object obj, Object obj2) {
        v0.b.c.o.a receiver = (v0.b.c.o.a) obj;
        v0.b.c.l.a it = (v0.b.c.l.a) obj2;
        w.w.c.i.f(receiver, "$receiver");
        w.w.c.i.f(it, "it");
        // The two AuthService lookups differ only by name string, and their order must match the
        // constructor.
        return new QobuzLoginProvider((TrackApi) receiver.b(w.w.c.x.a(TrackApi.class), null, null), (AuthService) receiver.b(w.w.c.x.a(AuthService.class), h.d.b.a.a.h0("QUB_CONNECT_AUTH_SERVICE", "name", "QUB_CONNECT_AUTH_SERVICE"), null), (AuthService) receiver.b(w.w.c.x.a(AuthService.class), h.d.b.a.a.h0("QUB_MUSIC_AUTH_SERVICE", "name", "QUB_MUSIC_AUTH_SERVICE"), null));
    }
}
