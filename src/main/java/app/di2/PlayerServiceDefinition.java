/*
 * Koin definition lambda that assembles a player from a Context and seven services resolved by
 * type without qualifiers: a ServiceHolder, a logger, a local file reader, a file store, a report
 * manager, the connectivity service and a local player service. ApiAdapterDefinition in this
 * package is one lambda that produces a ServiceHolder.
 */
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
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PlayerServiceDefinition extends Lambda implements Function2 {
    public static final PlayerServiceDefinition INSTANCE = new PlayerServiceDefinition();

    public PlayerServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope receiver = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Context context = h.d.b.a.a.d0(receiver, "$receiver", it, "it", receiver);
        // Arguments follow the constructor: the Context, then the seven resolved services, then a
        // null and the integer 256. The null and the integer are passed as they stand and must
        // stay aligned with the constructor's trailing parameters.
        return new QobuzLocalPlayer(context, (ServiceHolder) receiver.get(Reflection.getOrCreateKotlinClass(ServiceHolder.class), null, null), (Logger2) receiver.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null), (LocalFileReader) receiver.get(Reflection.getOrCreateKotlinClass(LocalFileReader.class), null, null), (FileStore) receiver.get(Reflection.getOrCreateKotlinClass(FileStore.class), null, null), (PlayerReportManager) receiver.get(Reflection.getOrCreateKotlinClass(PlayerReportManager.class), null, null), (ConnectivityService) receiver.get(Reflection.getOrCreateKotlinClass(ConnectivityService.class), null, null), (LocalPlayerService) receiver.get(Reflection.getOrCreateKotlinClass(LocalPlayerService.class), null, null), null, 256);
    }
}
