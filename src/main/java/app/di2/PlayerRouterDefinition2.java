package app.di2;

import app.logging.Logger2;
import app.player.api2.MediaPlayer2;
import app.logging2.PlayerServiceImpl;
import app.shared.di.helpers.DefinitionHelpers;

public final class PlayerRouterDefinition2 extends w.w.c.j implements w.w.b.p {
    public static final PlayerRouterDefinition2 INSTANCE = new PlayerRouterDefinition2();

    public PlayerRouterDefinition2() {
        super(2);
    }

    @Override
    public Object p(Object receiver, Object parameters) {
        v0.b.c.o.a scope = (v0.b.c.o.a) receiver;
        v0.b.c.l.a params = (v0.b.c.l.a) parameters;
        w.w.c.i.f(scope, "$receiver");
        w.w.c.i.f(params, "it");
        // Both players share the MediaPlayer2 type and are told apart only by name.
        // QOBUZ_PLAYER_ROUTER comes before BRIGHTCOVE_PLAYER in the array passed on.
        return new PlayerServiceImpl(w.s.k.D(new MediaPlayer2[]{(MediaPlayer2) scope.b(w.w.c.x.a(MediaPlayer2.class), DefinitionHelpers.namedQualifier("QOBUZ_PLAYER_ROUTER", "name", "QOBUZ_PLAYER_ROUTER"), null), (MediaPlayer2) scope.b(w.w.c.x.a(MediaPlayer2.class), DefinitionHelpers.namedQualifier("BRIGHTCOVE_PLAYER", "name", "BRIGHTCOVE_PLAYER"), null)}), (Logger2) scope.b(w.w.c.x.a(Logger2.class), null, null));
    }
}
