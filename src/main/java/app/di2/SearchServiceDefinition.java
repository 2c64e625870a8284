package app.di2;

import h.a.a.g.cast.CastController;
import app.logging.Logger2;
import service.holder.ServiceHolder;
import app.player.qobuz.PlayerReportManager;
import app.core.player.cast.CastPlayer;

/**
 * Builds a CastPlayer from four dependencies resolved by type with no name.
 */
public final class SearchServiceDefinition extends w.w.c.j implements w.w.b.p {
    public static final SearchServiceDefinition instance = new SearchServiceDefinition();

    public SearchServiceDefinition() {
        super(2);
    }

    @Override
    public Object p(Object obj, Object obj2) {
        v0.b.c.o.a receiver = (v0.b.c.o.a) obj;
        v0.b.c.l.a it = (v0.b.c.l.a) obj2;
        w.w.c.i.f(receiver, "$receiver");
        w.w.c.i.f(it, "it");
        // The trailing null and 16 are passed as literals, and argument order must match
        // CastPlayer's constructor.
        return new CastPlayer((CastController) receiver.b(w.w.c.x.a(CastController.class), null, null), (ServiceHolder) receiver.b(w.w.c.x.a(ServiceHolder.class), null, null), (Logger2) receiver.b(w.w.c.x.a(Logger2.class), null, null), (PlayerReportManager) receiver.b(w.w.c.x.a(PlayerReportManager.class), null, null), null, 16);
    }
}
