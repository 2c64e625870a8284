package app.di2;

import app.player.queue.QueuePlayerInitializer;
import app.core.mobile.domain.auth.service.AuthService;
import app.player.api2.PlaybackQueue;
import app.shared.di.helpers.DefinitionHelpers;

public final class MusicServicesDefinition extends w.w.c.j implements w.w.b.p {
    public static final MusicServicesDefinition INSTANCE = new MusicServicesDefinition();

    public MusicServicesDefinition() {
        super(2);
    }

    @Override
    public Object p(Object receiver, Object parameters) {
        v0.b.c.o.a scope = (v0.b.c.o.a) receiver;
        v0.b.c.l.a params = (v0.b.c.l.a) parameters;
        w.w.c.i.f(scope, "$receiver");
        w.w.c.i.f(params, "it");
        // Both auth services share the AuthService type and differ only by name. The array holds
        // QUB_CONNECT_AUTH_SERVICE first and QUB_MUSIC_AUTH_SERVICE second, and that order is
        // passed on.
        return new QueuePlayerInitializer((PlaybackQueue) scope.b(w.w.c.x.a(PlaybackQueue.class), null, null), w.s.k.D(new AuthService[]{(AuthService) scope.b(w.w.c.x.a(AuthService.class), DefinitionHelpers.namedQualifier("QUB_CONNECT_AUTH_SERVICE", "name", "QUB_CONNECT_AUTH_SERVICE"), null), (AuthService) scope.b(w.w.c.x.a(AuthService.class), DefinitionHelpers.namedQualifier("QUB_MUSIC_AUTH_SERVICE", "name", "QUB_MUSIC_AUTH_SERVICE"), null)}));
    }
}
