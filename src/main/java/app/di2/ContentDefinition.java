package app.di2;

import app.config.dto.ConfigRepository;
import app.net.client.SessionService;
import app.net.auth.TokenRefresher;
import app.player.otherdevice.OtherDeviceStartMusicAction;

public final class ContentDefinition extends w.w.c.j implements w.w.b.p {
    public static final ContentDefinition INSTANCE = new ContentDefinition();

    public ContentDefinition() {
        super(2);
    }

    @Override
    public Object p(Object receiver, Object parameters) {
        v0.b.c.o.a scope = (v0.b.c.o.a) receiver;
        v0.b.c.l.a params = (v0.b.c.l.a) parameters;
        w.w.c.i.f(scope, "$receiver");
        w.w.c.i.f(params, "it");
        // All three dependencies are looked up by type alone, with no qualifiers. They are passed
        // in session, token refresher, configuration order, and a new action is returned each
        // call.
        return new OtherDeviceStartMusicAction((SessionService) scope.b(w.w.c.x.a(SessionService.class), null, null), (TokenRefresher) scope.b(w.w.c.x.a(TokenRefresher.class), null, null), (ConfigRepository) scope.b(w.w.c.x.a(ConfigRepository.class), null, null));
    }
}
