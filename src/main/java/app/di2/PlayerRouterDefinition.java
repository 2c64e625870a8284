package app.di2;

import h.a.a.g.cast.CastController;
import app.player.api2.MediaPlayer2;
import app.core.player.cast.PlayerRouter;

/**
 * Builds a PlayerRouter from the cast controller and two MediaPlayer2 bindings.
 */
public final class PlayerRouterDefinition extends w.w.c.j implements w.w.b.p {
    public static final PlayerRouterDefinition instance = new PlayerRouterDefinition();

    public PlayerRouterDefinition() {
        super(2);
    }

    @Override
    public Object p(Object obj, Object obj2) {
        v0.b.c.o.a receiver = (v0.b.c.o.a) obj;
        v0.b.c.l.a it = (v0.b.c.l.a) obj2;
        w.w.c.i.f(receiver, "$receiver");
        w.w.c.i.f(it, "it");
        // The two MediaPlayer2 lookups differ only by name string. Swapping them swaps the local
        // and cast players.
        return new PlayerRouter((CastController) receiver.b(w.w.c.x.a(CastController.class), null, null), (MediaPlayer2) receiver.b(w.w.c.x.a(MediaPlayer2.class), h.d.b.a.a.h0("QOBUZ_PLAYER", "name", "QOBUZ_PLAYER"), null), (MediaPlayer2) receiver.b(w.w.c.x.a(MediaPlayer2.class), h.d.b.a.a.h0("QOBUZ_GOOGLE_CAST_PLAYER", "name", "QOBUZ_GOOGLE_CAST_PLAYER"), null));
    }
}
