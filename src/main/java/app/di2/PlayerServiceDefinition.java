package app.di2;

import android.content.Context;

import app.logging.Logger2;
import app.network.ConnectivityService;
import app.download2.FileStore;
import app.download2.LocalFileReader;
import service.holder.ServiceHolder;
import app.player.qobuz.LocalPlayerService;
import app.player.qobuz.PlayerReportManager;
import app.player.qobuz.QobuzLocalPlayer;

/**
 * Builds a QobuzLocalPlayer from a Context and seven dependencies, each resolved by type with no
 * name.
 */
public final class PlayerServiceDefinition extends w.w.c.j implements w.w.b.p {
    public static final PlayerServiceDefinition instance = new PlayerServiceDefinition();

    public PlayerServiceDefinition() {
        super(2);
    }

    @Override
    public Object p(Object obj, Object obj2) {
        v0.b.c.o.a receiver = (v0.b.c.o.a) obj;
        v0.b.c.l.a it = (v0.b.c.l.a) obj2;
        Context context = h.d.b.a.a.d0(receiver, "$receiver", it, "it", receiver);
        // Argument order must match QobuzLocalPlayer's constructor. The trailing null and 256 are
        // passed as literals.
        return new QobuzLocalPlayer(context, (ServiceHolder) receiver.b(w.w.c.x.a(ServiceHolder.class), null, null), (Logger2) receiver.b(w.w.c.x.a(Logger2.class), null, null), (LocalFileReader) receiver.b(w.w.c.x.a(LocalFileReader.class), null, null), (FileStore) receiver.b(w.w.c.x.a(FileStore.class), null, null), (PlayerReportManager) receiver.b(w.w.c.x.a(PlayerReportManager.class), null, null), (ConnectivityService) receiver.b(w.w.c.x.a(ConnectivityService.class), null, null), (LocalPlayerService) receiver.b(w.w.c.x.a(LocalPlayerService.class), null, null), null, 256);
    }
}
